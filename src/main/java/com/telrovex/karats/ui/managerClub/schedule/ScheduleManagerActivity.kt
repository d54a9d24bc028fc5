/*
 * Shows a club's schedule list one week at a time, with tabs for this week, next week and last
 * week, plus a button that syncs the Monday schedule. initView first injects clubId from the
 * intent, then builds the tabs and wires the listeners, and finally loads the current week.
 * Selecting a tab sets checkWeek to that week's Monday and sets serverWeekType, then getData asks
 * ManagerClubVM for that week and submits the result to the adapter. Tapping an item opens the
 * per-day screen with the items and the tapped position.
 */
package com.telrovex.karats.ui.managerClub.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.extend.toast
import com.base.setOnClick
import com.base.utils.TimeUtils
import com.google.android.material.tabs.TabLayout
import com.telrovex.karats.R
import com.telrovex.karats.adapter.schedule.ScheduleManagerAdapter
import com.telrovex.karats.databinding.ActivityScheduleManagerBinding
import com.telrovex.karats.viewmodel.ManagerClubVM

class ScheduleManagerActivity : BaseActivity<ManagerClubVM, ActivityScheduleManagerBinding>() {
    /**
     * The list order sets the tab positions that the selection handler maps: 0 is this week, 1 is
     * next week, 2 is last week.
     */
    private val titleList by lazy {
        mutableListOf("本周", "下周", "上周")
    }
    private val mAdapter by lazy {
        ScheduleManagerAdapter().apply {
            // Passes a new ArrayList copy of the adapter's current items together with the tapped
            // position.
            this.setOnItemClickListener { _, _, position ->
                ArouterStart.startScheduleManagerDays(clubId, ArrayList(this.items), position)
            }
        }
    }

    // Filled from the intent extras by the ARouter syringe
    @JvmField
    var clubId = ""
    /**
     * Holds the Monday date of the selected week and stays empty until initView sets it.
     */
    var checkWeek: String = ""
    var serverWeekType = 1//0 上周 1本周 2下周

    override fun contentLayout(): Int {
        return R.layout.activity_schedule_manager
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This call has to run before anything reads clubId, because the injection is what fills
        // clubId.
        ARouter.getInstance().inject(this)
        with(this.binding) {
            include.toolbarIvBack.setOnClick {
                finish()
            }
            include.toolbarTitle.text = "排档管理"
            // 添加新的tab

            titleList.forEach { title ->
                tabTitle.addTab(tabTitle.newTab().setCustomView(
                    LayoutInflater.from(mActivity)
                        .inflate(R.layout.layout_follow_card_club_tab, tabTitle, false)
                        .apply {
                            val txt = findViewById<TextView>(R.id.follow_club_tab)
                            txt.text = title
                            txt.textSize = 16f
                            // Every tab starts unselected, and the selection listener flips this
                            // flag as tabs change.
                            txt.isSelected = false
                        }))
            }
            tabTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    //更改UI
                    tab.customView?.findViewById<TextView>(R.id.follow_club_tab)?.apply {
                        textSize = 16f
                        isSelected = true
                    }
                    //重新刷新数据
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
                    // The sync button is visible only while the first tab, this week, is selected.
                    binding.btnAction.visibility = when {
                        tabTitle.selectedTabPosition != 0 -> View.GONE
                        else -> View.VISIBLE
                    }
                    getData()
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    //更改UI
                    tab.customView?.findViewById<TextView>(R.id.follow_club_tab)?.apply {
                        textSize = 16f
                        isSelected = false
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {


                }
            })
            rv.adapter = mAdapter
            btnAction.setOnClick {
                doUpdateMonday()
            }

        }
        // serverWeekType already defaults to 1, so this first load pairs the current week's Monday
        // with the matching type.
        checkWeek = TimeUtils.getCurrentWeekMonday()
        getData()
    }
    private fun doUpdateMonday(){
        // Each time the sync call emits a result, this shows a success toast and reloads the
        // selected week.
        this.viewModel.syncMondaySchedule(clubId).observe(this){
            this.toast("同步成功~")
            this.getData()
        }
    }
    fun getData() {
        viewModel.getSchedulesForWeek(
            checkWeek,
            clubId,
            serverWeekType.toString()
        ).observe(this@ScheduleManagerActivity) {
            // Replaces the whole adapter list with the returned data for the selected week.
            mAdapter.submitList(it.data)
        }
    }
    override fun initData() {

    }
}
