/*
 * Hosts a two-tab pager. Tab titles come from titleList and pages from fragList, matched by index.
 * The pager adapter must be set before TabLayoutMediator.attach, because the mediator reads it to
 * build one custom tab per page. The selection listener then flips only the selected flag on each
 * tab's TextView.
 */
package com.telrovex.karats.ui.managerClub

import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.base.arouter.ArouterStart
import com.base.base.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telrovex.karats.R
import com.telrovex.karats.databinding.FragManagerClubBinding
import com.telrovex.karats.viewmodel.ManagerClubVM

class ManagerClubFrag : BaseFragment<ManagerClubVM, FragManagerClubBinding>() {

    /**
     * Its size sets the page count, so fragList needs at least as many entries, in the same order.
     */
    private val titleList by lazy {
        mutableListOf("关注", "办卡")
    }
    private val fragList by lazy {
        mutableListOf(
            ArouterStart.managerFocusFrag,
            ArouterStart.managerCardFrag
        )
    }

    override fun contentLayout(): Int {
        return R.layout.frag_manager_club
    }

    override fun initView() {
        binding.vp2.adapter = object : FragmentStateAdapter(
            childFragmentManager, viewLifecycleOwner.lifecycle
        ) {
            override fun createFragment(position: Int): Fragment {
                return fragList[position]
            }

            override fun getItemCount(): Int {
                return titleList.size
            }
        }

        // Both branches set the same 16f size, so the selected flag is the only thing that differs
        // between states.
        binding.tabTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.follow_club_tab)?.apply {
                    textSize = 16f
                    isSelected = true
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.follow_club_tab)?.apply {
                    textSize = 16f
                    isSelected = false
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // The false argument stops tabs being rebuilt when the adapter's data changes. The true
        // argument makes tab clicks scroll the pager smoothly.
        TabLayoutMediator(
            binding.tabTitle,
            binding.vp2,
            false,
            true
        ) { tab: TabLayout.Tab, position: Int ->
            val customView = LayoutInflater.from(mActivity)
                .inflate(R.layout.layout_follow_card_club_tab, binding.tabTitle, false)
            val tvTab = customView.findViewById<TextView>(R.id.follow_club_tab)
            tvTab.text = titleList[position]
            tvTab.textSize = 16f
            // Every tab starts unselected; the listener marks the current one selected.
            tvTab.isSelected = false
            tab.customView = customView
        }.attach()

    }

    override fun initData() {

    }

}
