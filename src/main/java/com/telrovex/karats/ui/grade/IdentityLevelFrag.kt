/*
 * Builds one tab and one page per entry of the duke-id list from GradeVM. Each emission of the
 * LiveData installs a new FragmentStateAdapter and tab mediator over that list, so page i shows
 * the detail fragment for entry i's level and tab i shows entry i's name.
 */
package com.telrovex.karats.ui.grade

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.base.arouter.ArouterStart
import com.base.base.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.telrovex.karats.R
import com.telrovex.karats.databinding.FragLevelIdentityBinding
import com.telrovex.karats.viewmodel.GradeVM

/**
 * 身份（爵位）等级：每个爵位一页，页内是 IdentityLevelDetailFrag
 */
class IdentityLevelFrag : BaseFragment<GradeVM, FragLevelIdentityBinding>() {

    override fun contentLayout(): Int = R.layout.frag_level_identity

    override fun initView() {
        viewModel.getDukeIdList().observe(this) {
            // A response without data leaves the pager as it was.
            val list = it.data ?: return@observe
            binding.viewPager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int = list.size

                override fun createFragment(position: Int): Fragment {
                    return ArouterStart.getIdentityDetail(list[position].level)
                }
            }
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = list[position].name
            }.attach()
        }
    }

    override fun initData() {
    }
}
