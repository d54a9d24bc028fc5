/*
 * Home club tab: a two-page pager whose tabs, "派对" (party) and "关注" (follow), are bound by a
 * mediator to custom tab views. The selected tab is drawn larger and darker, with its indicator
 * shown. Three top icons open the search, ranking and room-creation screens through the router.
 */
package com.telrovex.karats.ui.main

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.base.arouter.ArouterStart
import com.base.base.BaseFragment
import com.base.base.NoValueViewModel
import com.base.setOnClick
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telrovex.karats.R
import com.telrovex.karats.databinding.FragHomeClubBinding

class HomeClubFrag : BaseFragment<NoValueViewModel, FragHomeClubBinding>() {
    /**
     * These titles set both the page count and the tab labels. Adding a title adds a page, but
     * createFragment would send it to the follow page.
     */
    private val tabTitle by lazy {
        mutableListOf("派对","关注")
    }
    override fun initView() {
        binding.apply {
            vp2.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun getItemCount(): Int {
                    return tabTitle.size
                }
                override fun createFragment(position: Int): Fragment {
                    // Position 0 is the party page. Any other position, here only 1, gets the
                    // focus page.
                    return if (position == 0) {
                            ArouterStart.getPartyClubFrag()
                    } else {
                        ArouterStart.getFocusClubFrag()
                    }
                }
            }
            // Styling depends on each tab's custom view inflated from home_tab_new. The ?. calls
            // skip styling for a tab that lacks that view or its children.
            tabTop.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val text: TextView? = tab.customView?.findViewById(R.id.home_tab_tv)
                    val indicator : ImageView? = tab.customView?.findViewById(R.id.iv_home_tab_indicator)
                    // Selected style: #404680 text at 20sp with the indicator visible.
                    // onTabUnselected reverses this to #A3A4C5 at 17sp. It uses INVISIBLE rather
                    // than GONE, so the indicator keeps its space and the tab layout does not
                    // shift.
                    text?.setTextColor(Color.parseColor("#404680"))
                    text?.textSize = 20f
                    indicator?.visibility = View.VISIBLE
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    val text: TextView? = tab.customView?.findViewById(R.id.home_tab_tv)
                    val indicator : ImageView? = tab.customView?.findViewById(R.id.iv_home_tab_indicator)
                    text?.setTextColor(Color.parseColor("#A3A4C5"))
                    text?.textSize = 17f
                    indicator?.visibility = View.INVISIBLE
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }

            })
            // false stops the mediator from rebuilding the tabs when the adapter's data changes.
            // true makes a tab click scroll the pager smoothly.
            TabLayoutMediator(tabTop, vp2, false, true) { tab, position ->
                val customView =
                    LayoutInflater.from(context).inflate(R.layout.home_tab_new, tabTop, false)
                val tv = customView.findViewById<TextView>(R.id.home_tab_tv)
                tv.text = tabTitle[position]
                // Fake bold is set on the label's paint, so the label stays bold at both the
                // selected and unselected sizes.
                tv.paint.isFakeBoldText = true
                tab.customView = customView
            }.attach()
            ivSearch.setOnClick {
                ArouterStart.startSearch()
            }
            ivBadge.setOnClick {
                ArouterStart.startRankHome()
            }
            ivCreateHome.setOnClick {
                ArouterStart.startCreatePersonRoom()
            }
        }
    }

    override fun initData() {
    }

    override fun contentLayout(): Int {
        return R.layout.frag_home_club
    }


}
