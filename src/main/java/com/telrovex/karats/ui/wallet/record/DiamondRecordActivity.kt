/*
 * Shows the diamond record screen in the same way as the coin screen, but with
 * AssetsTypeEnum.DIAMOND. Record types are fetched through WalletVM, and when the list arrives
 * each type becomes a ViewPager2 page whose fragment comes from ArouterStart. A TabLayoutMediator
 * then gives every page a custom tab titled with the type's name.
 */
package com.telrovex.karats.ui.wallet.record

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.bean.wallet.AssetsRecordTypeResBean
import com.base.enumRes.AssetsTypeEnum
import com.base.setOnClick
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityDiamondRecordBinding
import com.telrovex.karats.viewmodel.WalletVM

class DiamondRecordActivity : BaseActivity<WalletVM, ActivityDiamondRecordBinding>() {
    override fun contentLayout(): Int {
        return R.layout.activity_diamond_record
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.included.run {
            toolbarIvBack.setOnClick {
                finish()
            }
            toolbarTitle.text="钻石记录"
        }
        // The observer is tied to this activity's lifecycle, and initTab runs only when the
        // response carries a non-null list.
        viewModel.getCoinRecordType(AssetsTypeEnum.DIAMOND).observe(this) {
            it.data?.let {
                initTab(it)
            }
        }
    }

    override fun initData() {
    }

    private fun initTab(beans: List<AssetsRecordTypeResBean>) {
        binding.run {
            // The adapter's page count equals beans.size, and page i always uses beans[i].opTypes.
            // For example, two types give pages 0 and 1, each with its own filter.
            vp2.adapter = object : FragmentStateAdapter(
                supportFragmentManager,
                lifecycle
            ) {
                override fun createFragment(position: Int): Fragment {
                    return ArouterStart.getAssetsRecordListFrag(AssetsTypeEnum.DIAMOND,beans[position].opTypes)
                }

                override fun getItemCount(): Int {
                    return beans.size
                }
            }
            tabTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Selecting a tab sets its title's enabled flag to false, and unselecting sets it
                // back to true. Reselecting a tab changes nothing.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    tab.customView?.findViewById<TextView>(R.id.tvTitle)?.run {
                        isEnabled = false
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.customView?.findViewById<TextView>(R.id.tvTitle)?.run {
                        isEnabled = true
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }

            })
            // Each tab view is inflated from tab_club_title without being attached, then named
            // from beans[position]. Its text is drawn fake-bold.
            TabLayoutMediator(binding.tabTitle, binding.vp2, false, true) { tab, position ->
                val tabView = LayoutInflater.from(mActivity)
                    .inflate(R.layout.tab_club_title, binding.tabTitle, false)
                tabView.findViewById<TextView>(R.id.tvTitle).run {
                    text = beans[position].name
                    paint.isFakeBoldText = true
                }
                tab.customView = tabView

            }.attach()
        }
    }
}
