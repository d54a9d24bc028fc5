/*
 * Shows a club's income list, filtered by a play type and by a month or week period. Picking a
 * play type or period kind reloads the period list through getTimeData. loadTimeAdapter then
 * selects the first period, sets timeReal and calls getListData, which fetches the totals and
 * member rows for clubId, playType, timeType and timeReal. Picking an entry in the period dropdown
 * sets timeReal and calls getListData directly. An empty timeReal means no period is selected, and
 * the income list is then shown empty.
 */
package com.telrovex.karats.ui.managerClub.detail

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.base.base.BaseActivity
import com.base.bean.managerClub.ClubMyCountTime
import com.base.loadImg
import com.base.setOnClick
import com.base.submitMyList
import com.telrovex.karats.R
import com.telrovex.karats.adapter.ChooseMonthAdapter
import com.telrovex.karats.adapter.ClubIncomeAdapter
import com.telrovex.karats.databinding.ActivityClubIncomeBinding
import com.telrovex.karats.viewmodel.ManagerClubVM

class ClubIncomeActivity : BaseActivity<ManagerClubVM, ActivityClubIncomeBinding>() {
    /**
     * Labels for the play dropdown: the item at position p sets playType to p + 1, so index 0
     * gives "1".
     */
    private val playList by lazy {
        mutableListOf("主播", "用户")
    }

    private var mTimeList = mutableListOf<ClubMyCountTime>()
    private val timeAdapter by lazy {
        ChooseMonthAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = mTimeList[position]
                // Stores the chosen period's server value, which getListData sends as its filter.
                timeReal = item.realTime
                binding.ivDataArrow.loadImg(R.drawable.ic_arrow_up)
                // The header shows only the text before the first 至 in the period range.
                binding.tvDate.text = item.timeStr.split("至")[0]
                binding.rvTime.visibility = View.GONE
                getListData()

            }
        }
    }

    private val playAdapter by lazy {
        ChooseMonthAdapter().apply {
            setOnItemClickListener { _, _, position ->
                playType = (position + 1).toString()
                binding.tvPlay.text = playList[position]
                binding.ivPlayArrow.loadImg(R.drawable.ic_arrow_up)
                binding.rvPlay.visibility = View.GONE
                getTimeData()

            }
        }
    }
    private val mAdapter by lazy {
        ClubIncomeAdapter()
    }
    private var timeType = "1" //1月2周
    private var playType = "1"//1主播2用户
    private var timeReal = ""
    override fun contentLayout(): Int {

        return R.layout.activity_club_income
    }

    @JvmField
    var clubId: String = ""
    override fun initView(savedInstanceState: Bundle?) {
        // This must run before getTimeData at the end of initView, or the first requests would go
        // out with an empty clubId.
        ARouter.getInstance().inject(this)
        binding.included.toolbarIvBack.setOnClick {
            finish()
        }
        binding.included.toolbarTitle.text = "房间营收"
        binding.rvTime.adapter = timeAdapter
        binding.rvPlay.adapter = playAdapter
        binding.rv.adapter = mAdapter
        playAdapter.submitList(playList)
        binding.tvMonth.setOnClick {
            timeType = "1"
            // Disabling the active tab marks the current mode and keeps the other tab as the only
            // one that can be tapped.
            binding.tvMonth.isEnabled = false
            binding.tvWeek.isEnabled = true
            getTimeData()
        }
        binding.tvWeek.setOnClick {
            timeType = "2"
            binding.tvMonth.isEnabled = true
            binding.tvWeek.isEnabled = false
            getTimeData()
        }
        binding.llDate.setOnClick {
            binding.ivDataArrow.loadImg(R.drawable.ic_arrow_down)
            binding.rvTime.visibility = View.VISIBLE
        }
        binding.llPlay.setOnClick {
            binding.ivPlayArrow.loadImg(R.drawable.ic_arrow_down)
            binding.rvPlay.visibility = View.VISIBLE
        }
        getTimeData()
    }

    private fun getTimeData() {
        viewModel.getClubTimeList(timeType, playType, "1",clubId).observe(this, {
            // A null payload leaves the previous periods in mTimeList, and they are shown again.
            it.data?.let {
                mTimeList.clear()
                mTimeList.addAll(it)
            }
            loadTimeAdapter()
        })
    }

    private fun loadTimeAdapter() {
        // 如果没有日期，就把其他的清空
        if (mTimeList.isEmpty()) {
            timeReal = ""
            binding.tvDate.text = ""
            timeAdapter.submitList(mutableListOf())
            mAdapter.submitMyList(mActivity, binding.rv, mutableListOf(), isClub = false, "暂无流水")
            return
        }
        binding.tvDate.text = mTimeList[0].timeStr.split("至")[0]
        timeReal = mTimeList[0].realTime
        // Loads the income for the first period straight away, without waiting for a pick from the
        // dropdown.
        getListData()
        val list = mTimeList.map {
            it.timeStr
        }.toMutableList()
        timeAdapter.submitList(list)
    }

    private fun getListData() {
        // Sends no request without a period and shows the empty-list message instead.
        if (timeReal.isEmpty()) {
            mAdapter.submitMyList(mActivity, binding.rv, mutableListOf(), isClub = false, "暂无流水")
            return
        }
        viewModel.getClubIncome2(clubId, playType, timeType, timeReal).observe(this, {
            it.data?.let {
                binding.tvTotalCount.text = "总流水 ${it.totalFlow}"
                binding.tvTotalNum.text = "总人数 ${it.totalMember}"
                mAdapter.submitMyList(mActivity, binding.rv, it.memberList, isClub = false, "暂无流水")
            }
        })
    }


    override fun initData() {

    }
}
