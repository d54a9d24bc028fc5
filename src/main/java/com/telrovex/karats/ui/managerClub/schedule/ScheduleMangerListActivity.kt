/*
 * Shows one club's schedules for a single day, with one tab per day from an injected week list.
 * ARouter fills clubId, index and list in initView before any of them is read. Selecting a tab
 * stores its date in checkDate and reloads, and getData pushes that day's counters and rows to the
 * screen. Item clicks open the day detail for the same club, date and slot.
 */
package com.telrovex.karats.ui.managerClub.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.bean.managerClub.schedule.ManagerDaysItemBean
import com.base.bean.managerClub.schedule.ManagerWeekResBean
import com.base.layoutFinish
import com.base.setOnClick
import com.google.android.material.tabs.TabLayout
import com.telrovex.karats.R
import com.telrovex.karats.adapter.schedule.ScheduleMangerListAdapter
import com.telrovex.karats.databinding.ActivityScheduleMangerListBinding
import com.telrovex.karats.viewmodel.ManagerClubVM

class ScheduleMangerListActivity :BaseActivity<ManagerClubVM, ActivityScheduleMangerListBinding>(){

    @JvmField
    var index = 0

    private val mAdapter: ScheduleMangerListAdapter by lazy {
        (ScheduleMangerListAdapter()).apply {
            setOnItemClickListener { _, view, position ->
                val data = items[position] as ManagerDaysItemBean
                // Opens the detail for this row's start time on the date that is checked now.
                ArouterStart.startScheduleDayDetail(clubId,checkDate,data.timeStart)
            }
        }
    }

    @JvmField
    var clubId = ""

    @JvmField
    var list= ArrayList<ManagerWeekResBean>()

    private var checkDate = ""

    override fun contentLayout(): Int {
        return R.layout.activity_schedule_manger_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run first, because clubId, index and list hold only their defaults until injection
        // fills them.
        ARouter.getInstance().inject(this)
        /** toolbar */
        binding.apply {
            with(include){
                toolbarIvBack.setOnClick {
                    finish()
                }
                toolbarTitle.text = "排档"
            }
            /** Tab */
            list.forEach{
                val tab = binding.tabTitle.newTab()
                val view =
                    LayoutInflater.from(mActivity).inflate(R.layout.layout_follow_card_club_tab, binding.tabTitle, false)

                val mTvTitle = view.findViewById<TextView>(R.id.follow_club_tab)
                // The label drops the first five characters of the date string.
                mTvTitle.text = it.date.substring(5)
                mTvTitle.textSize = 16f
                mTvTitle.isSelected = false
                tab.customView = view


                binding.tabTitle.addTab(tab)
            }
            binding.tabTitle.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
                override fun onTabSelected(p0: TabLayout.Tab) {
                    p0.customView?.findViewById<TextView>(R.id.follow_club_tab)?.apply {
                        textSize = 16.0f
                        isSelected = true
                    }
                    // Looks up the date by tab position, so tabs and list must stay in the same
                    // order.
                    checkDate = list[tabTitle.selectedTabPosition].date
                    getData()
                }

                override fun onTabUnselected(p0: TabLayout.Tab) {
                    p0.customView?.findViewById<TextView>(R.id.follow_club_tab)?.apply {
                        textSize = 16.0f
                        isSelected = false
                    }
                }

                override fun onTabReselected(p0: TabLayout.Tab) {
                }

            })
            rv.adapter = mAdapter
            // The first added tab is already selected before the listener is attached, so tab 0
            // fires no callback here. Other indexes are selected after layout, so the listener
            // loads their day.
            if(!(index==0)){
                tabTitle.layoutFinish{
                    tabTitle.selectTab(tabTitle.getTabAt(index))
                }

            }
            // list must have an entry at index, or this throws. This sets the date that the first
            // getData call in initData uses.
            checkDate = list[index].date
        }

    }

    private fun getData(){
        mAdapter.date = checkDate
        // Each call registers another observer, with this activity as lifecycle owner. When data
        // is null, the counters keep their old text and the adapter gets a null list.
        viewModel.getSchedulesForDay(checkDate,clubId).observe(this){
            it.data?.let {
                binding.tvHintHost.text = "主持 ${it.usedModeratorNum}/${it.totalModeratorNum}"
                binding.tvHintAnchor.text = "主播 ${it.usedAnchorNum}/${it.totalAnchorNum}"
            }
            mAdapter.submitList(it.data?.scheduleDayUserList)
        }
    }


    override fun initData() {
        getData()
    }
}
