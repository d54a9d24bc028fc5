/*
 * Hosts two pages in a ViewPager2, with fragments taken from ArouterStart, under a TabLayout whose
 * tabs use a custom title view. The TabLayoutMediator inflates each tab's view with a bold 18
 * title in the deep colour. Two selection listeners then turn a title blue on select and back to
 * deep on unselect. Both listeners reach the title through tab.customView, so they only recolour
 * tabs the mediator has already given a view.
 */
package com.telrovex.karats.ui.managerClub

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.extend.getColorRes
import com.base.setOnClick
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityClubManagerBinding
import com.telrovex.karats.viewmodel.ManagerClubVM

/**
 * 房间管理
 */
class ClubManagerActivity : BaseActivity<ManagerClubVM, ActivityClubManagerBinding>() {

    /**
     * titleList and fragList are read by the same position, so they must keep the same length and
     * order.
     */
    private val titleList by lazy { mutableListOf("房间", "我的房间") }
    private val fragList by lazy {
        mutableListOf<Fragment>(
            ArouterStart.getManagerClubFrag(),
            ArouterStart.getManagerMineFrag()
        )
    }

    override fun contentLayout(): Int = R.layout.activity_club_manager

    override fun initView(savedInstanceState: Bundle?) {
        binding.included.toolbarIvBack.setOnClick { finish() }
        binding.vp2.adapter =
            object :
                FragmentStateAdapter(supportFragmentManager, lifecycle) {
                // Returns the instance already held in fragList for that position rather than
                // building a new one.
                override fun createFragment(position: Int): Fragment {
                    // 根据对应的位置来创建对应的Fragment
                    return fragList[position]
                }

                override fun getItemCount(): Int {
                    return fragList.size
                }


            }
        binding.tabTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.apply {
                    findViewById<TextView>(R.id.tvTitle).setTextColor(
                        this@ClubManagerActivity.getColorRes(R.color.text_color_blue)
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })

        binding.tabTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.apply {
                    findViewById<TextView>(R.id.tvTitle).setTextColor(
                        this@ClubManagerActivity.getColorRes(R.color.text_color_deep)
                    )
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        // With autoRefresh false, tabs are not rebuilt when the adapter's data changes. With
        // smoothScroll true, a tab click scrolls the pager with animation.
        TabLayoutMediator(
            binding.tabTitle, binding.vp2, false, true
        ) { tab, position ->
            val tabView = LayoutInflater.from(mActivity)
                .inflate(R.layout.tab_task_title, binding.tabTitle, false)
            val tvTitle = tabView.findViewById<TextView>(R.id.tvTitle)
            // 设置Tab标题
            tvTitle.text = titleList[position]
            tvTitle.textSize = 18f
            tvTitle.setTypeface(null, Typeface.BOLD)
            // Every tab starts in the unselected colour; only the selection listener turns a title
            // blue.
            tvTitle.setTextColor(
                this@ClubManagerActivity.getColorRes(R.color.text_color_deep)
            )
            tab.customView = tabView
        }.attach()
    }

    override fun initData() {
    }
}
