/*
 * Shows one club's schedule for a single day, with one tab for each day in the list passed in by
 * ScheduleMyActivity. initView must inject the extras first, because the tabs, the start index and
 * the first date all come from them. Each tab selection stores that day's date in checkDate and
 * calls getData, which loads the day from ManagerClubVM into ScheduleMyStatusAdapter.
 */
package com.telrovex.karats.ui.managerClub.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.base.base.BaseActivity
import com.base.bean.managerClub.schedule.ScheduleMyDaysResBean
import com.base.layoutFinish
import com.base.setOnClick
import com.base.submitMyList
import com.google.android.material.tabs.TabLayout
import com.telrovex.karats.R
import com.telrovex.karats.adapter.schedule.ScheduleMyStatusAdapter
import com.telrovex.karats.databinding.ActivityScheduleMyStatusBinding
import com.telrovex.karats.viewmodel.ManagerClubVM

class ScheduleMyStatusActivity :
    BaseActivity<ManagerClubVM, ActivityScheduleMyStatusBinding>() {
    /**
     * The tab to open first. It must be a valid position in list, because list[index] is read
     * without a check.
     */
    @JvmField
    var index = 0
    private val mAdapter: ScheduleMyStatusAdapter by lazy {
        ScheduleMyStatusAdapter()
    }

    @JvmField
    var clubId = ""

    @JvmField
    var list: ArrayList<ScheduleMyDaysResBean> = arrayListOf()
    override fun initData() {
    }

    override fun contentLayout(): Int {
        return R.layout.activity_schedule_my_status
    }

    private var checkDate = ""
    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)

        binding.run {
            include.toolbarIvBack.setOnClick { finish() }
            include.toolbarTitle.text = "我的排档"
            for (data in list) {
                val tab = tabTitle.newTab()
                val tabItem = LayoutInflater.from(mActivity).inflate(
                    R.layout.layout_follow_card_club_tab,
                    tabTitle,
                    false
                )
                tabItem.findViewById<TextView>(R.id.follow_club_tab).apply {
                    // The label drops the first five characters of the date, so every date needs
                    // at least five characters or substring throws.
                    text = data.date.substring(5)
                    textSize = 16f
                    isSelected = false
                }
                tab.customView = tabItem
                tabTitle.addTab(tab)
            }
            tabTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val customView = tab.customView
                    val customClubTextView =
                        customView?.findViewById<TextView>(R.id.follow_club_tab)?.apply {
                            textSize = 16f
                        }
                    customClubTextView?.isSelected = true
                    // Tab positions equal list positions because the tabs were added in list
                    // order.
                    checkDate = list[tabTitle.selectedTabPosition].date
                    getData()
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    val customView = tab.customView
                    val customClubTextView =
                        customView?.findViewById<TextView>(R.id.follow_club_tab)?.apply {
                            textSize = 16f
                        }
                    customClubTextView?.isSelected = false

                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
            rv.adapter = mAdapter
        }
        // TabLayout already selects tab 0 when it is added, before the listener exists, so only
        // other indexes need an explicit selection. That selection runs inside layoutFinish and,
        // through onTabSelected, loads the same date a second time.
        if (index != 0) {
            binding.tabTitle.layoutFinish {
                binding.tabTitle.selectTab(binding.tabTitle.getTabAt(index))
            }
        }
        // An empty list fails here with an index error.
        checkDate = list[index].date

        getData()
    }


    private fun getData() {
        viewModel.getMySchedulesForDay(checkDate, clubId)
            .observe(this) {
                mAdapter.submitMyList(mActivity, binding.rv, it.data)
            }

    }

}
