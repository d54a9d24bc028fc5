/*
 * Shows a management screen for clubs passed in through ARouter, with a swipeable banner of clubs
 * and a set of action entries. The club on the selected banner page is held in currentBean, and
 * every action opens its ARouter screen with that club's id. Changing the page swaps currentBean
 * and reloads the club's data, which decides whether the club manager entry is shown.
 */
package com.telrovex.karats.ui.managerClub

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.base.account.AccountUtils
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.bean.home.HomeClubResBean
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.adapter.ClubTopAdapter
import com.telrovex.karats.databinding.ActivityCommonManagerBinding
import com.telrovex.karats.viewmodel.ManagerClubVM

class CommonManagerActivity :
    BaseActivity<ManagerClubVM, ActivityCommonManagerBinding>() {

    @Autowired
    @JvmField
    var clubInfo: ArrayList<HomeClubResBean> = arrayListOf()

    @Autowired
    @JvmField
    var index: Int = 0

    private val topAdapter: ClubTopAdapter by lazy {
        ClubTopAdapter()
    }

    /**
     * Set only in initView after the list check; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentBean: HomeClubResBean

    override fun contentLayout(): Int {
        return R.layout.activity_common_manager
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before clubInfo and index are read, otherwise they keep their defaults and the
        // empty list closes the screen.
        ARouter.getInstance().inject(this@CommonManagerActivity)
        binding.run {
            included.toolbarIvBack.setOnClick {
                finish()
            }
            included.toolbarTitle.text = "房间管理"

            // Returning here skips the listeners and loadData, which would read the unset
            // currentBean.
            if (clubInfo.isEmpty()) {
                finish()
                return@run
            }

            // Expects index within the list, e.g. index 2 with three clubs starts on the third.
            currentBean = clubInfo[index]

            banner.setAutoPlay(false)

            banner.setAdapter(topAdapter)

            topAdapter.submitList(clubInfo)

            // Passing false jumps straight to the starting page without scrolling.
            banner.setCurrentItem(index, false)

            banner.viewPager2.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentBean = clubInfo[banner.currentPager]
                    loadData()
                }
            })

            tvClubManager.setOnClick {
                ArouterStart.startManagerDetail(currentBean.clubId)
            }

            conMyCount.setOnClick {
                ArouterStart.startMyCount(currentBean.clubId)
            }
            //结算申请
            conSettle.setOnClick {
                ArouterStart.startApplySettle()
            }
            //开启服务
            conOpen.setOnClick {
                ArouterStart.startOpenService(currentBean.clubId)
            }

            //我的活动报名
            conActivity.setOnClick {
                ArouterStart.startActiveRegister(currentBean.clubId)
            }

            //我的签到
            conMySign.setOnClick {
                ArouterStart.startSignInfo(currentBean.clubId, AccountUtils.getMemberId())
            }

            //投诉建议
            conAdvice.setOnClick {
                ArouterStart.startSuggestion()
            }

            //我的排班
            conMySchedule.setOnClick {
                ArouterStart.startScheduleMy(currentBean.clubId)
            }
            // Loads data for the starting club, because the page callback handles only later page
            // changes.
            loadData()
        }
    }

    private fun loadData() {
        getViewModel().manageClub(currentBean.clubId).observe(this) { my ->
            my.data?.let { data ->
                binding.tvClubManager.isVisible = data.relationship == 1
            }
        }
    }
}
