/*
 * Lists one club's schedule entries for a chosen week and switches among three week tabs. initView
 * injects the route extras, builds the tabs, attaches the tab listener and then loads the default
 * week. Each tab selection sets checkWeek and serverWeekType together and calls getData, which
 * asks ManagerClubVM for that week and passes the result to ScheduleMyAdapter. Tapping an entry
 * opens ScheduleMyStatusActivity with the whole current list and the tapped position.
 */
package com.telrovex.karats.ui.managerClub.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.setOnClick
import com.base.submitMyList
import com.base.utils.TimeUtils
import com.google.android.material.tabs.TabLayout
import com.telrovex.karats.R
import com.telrovex.karats.adapter.schedule.ScheduleMyAdapter
import com.telrovex.karats.databinding.ActivityScheduleMyBinding
import com.telrovex.karats.viewmodel.ManagerClubVM

class ScheduleMyActivity : BaseActivity<ManagerClubVM, ActivityScheduleMyBinding>() {
    /**
     * Tab order matters because onTabSelected works from position: 0, 1 and 2 take the
     * getCurrentWeekMonday, getNextWeekMonday and getLastWeekMonday branches.
     */
    private val titleList: MutableList<String> by lazy {
        mutableListOf("本周", "下周", "上周")
    }
    private val mAdapter: ScheduleMyAdapter by lazy {
        ScheduleMyAdapter().apply {
            // Sends a copy of the adapter's items and the tapped position. The status screen uses
            // that position as the index of the day tab to open, so the items and the day tabs
            // line up one to one.
            setOnItemClickListener { _, view, position ->
                ArouterStart.startScheduleMyStatus(clubId, ArrayList(items), position)
            }
        }
    }

    /**
     * This is a public JVM field so the generated injector can assign it from the clubId extra.
     */
    @JvmField
    var clubId = ""
    var checkWeek = ""
    /**
     * Week code sent to the server along with checkWeek. The default of 1 matches the first tab,
     * so the first load needs no tab event.
     */
    var serverWeekType = 1
    override fun initData() {
    }

    override fun contentLayout(): Int {
        return R.layout.activity_schedule_my
    }

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        binding.run {
            include.toolbarIvBack.setOnClick { finish() }
            include.toolbarTitle.text = "我的排档"
            for (title in titleList) {
                val tab = tabTitle.newTab()
                val tabItem = LayoutInflater.from(mActivity)
                    .inflate(
                        R.layout.layout_follow_card_club_tab,
                        tabTitle,
                        false
                    )
                tabItem.findViewById<TextView>(R.id.follow_club_tab).apply {
                    text = title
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
                    // Worked mapping: position 1 gives type 2, position 2 gives type 0, and
                    // anything else (position 0) gives type 1.
                    checkWeek = when (tabTitle.selectedTabPosition) {
                        1 -> {
                            serverWeekType = 2
                            TimeUtils.getNextWeekMonday()
                        }
                        2 -> {
                            serverWeekType = 0
                            TimeUtils.getLastWeekMonday()
                        }
                        else -> {
                            serverWeekType = 1
                            TimeUtils.getCurrentWeekMonday()
                        }

                    }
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
        // TabLayout selects the first added tab before the listener exists, so onTabSelected never
        // fires for it and the first load has to start here.
        checkWeek = TimeUtils.getCurrentWeekMonday()
        getData()
    }

    fun getData() {
        // The week type is sent as a string, for example "2" for position 1.
        viewModel.getMySchedulesForWeek(checkWeek, clubId, serverWeekType.toString())
            .observe(this) {
                mAdapter.submitMyList(mActivity, binding.rv, it.data)
            }
    }
}
