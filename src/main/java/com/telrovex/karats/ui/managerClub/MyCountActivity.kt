/*
 * Shows a club's flow records and lets the user switch between two time ranges. clubId is injected
 * by ARouter in initView before the first request. Each tab sets timeType, disables itself,
 * re-enables the other tab and reloads, so the disabled tab marks the current range.
 */
package com.telrovex.karats.ui.managerClub

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.base.setOnClick
import com.base.submitMyList
import com.base.base.BaseActivity
import com.telrovex.karats.R
import com.telrovex.karats.adapter.MyCountAdapter
import com.telrovex.karats.databinding.ActivityMyCountBinding
import com.telrovex.karats.viewmodel.ManagerClubVM

class MyCountActivity : BaseActivity<ManagerClubVM, ActivityMyCountBinding>() {
    private val mAdapter by lazy { MyCountAdapter() }
    @JvmField
    @Autowired(name = "clubId")
    var clubId: String = ""
    /**
     * "1" is the month tab's value, so the first load uses the month range.
     */
    private var timeType: String = "1"
    override fun contentLayout() = R.layout.activity_my_count

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before getData so the request carries the routed clubId instead of the empty
        // default.
        ARouter.getInstance().inject(this)
        binding.include.toolbarIvBack.setOnClick { finish() }
        binding.include.toolbarTitle.setText("我的流水")
        binding.rv.adapter = mAdapter
        binding.tvMonth.setOnClick {
            timeType = "1"
            binding.tvMonth.isEnabled = false
            binding.tvWeek.isEnabled = true
            getData()
        }
        binding.tvWeek.setOnClick {
            timeType = "2"
            binding.tvMonth.isEnabled = true
            binding.tvWeek.isEnabled = false
            getData()
        }
        getData()
    }

    override fun initData() {
    }

    private fun getData(){
        viewModel.getClubTimeList(timeType,"1","2",clubId).observe(this){
            // Null data leaves the list as it was; otherwise submitMyList shows the "暂无流水" hint
            // message passed in.
            it.data?.let { data ->
                mAdapter.submitMyList(mActivity,binding.rv,data,isClub = false, hintMsg = "暂无流水")
            }
        }
    }
}
