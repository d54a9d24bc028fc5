/*
 * Shows a club's anchors in one refreshable list that switches between two sets, signed anchors
 * and pending orders, chosen by isSign. Each tab click or pull-to-refresh calls getData. getData
 * loads the matching set through ManagerClubVM, sets the adapter's typeIndex to match and stops
 * the refresh spinner. Button taps on a row are routed by typeIndex and orderType. Signed rows
 * open anchor management, and orderType 2 rows open sign review. Other pending rows first show a
 * confirm dialog, then run disagreeOrder on currentOrderId and reload the list.
 */
package com.telrovex.karats.ui.managerClub.detail

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.bean.managerClub.AnchorUnderBean
import com.base.extend.toast
import com.base.loadColor
import com.base.setOnClick
import com.base.submitMyList
import com.telrovex.karats.R
import com.telrovex.karats.adapter.ManagerAnchorAdapter
import com.telrovex.karats.databinding.ActivityManagerClubAnchorBinding
import com.telrovex.karats.dialog.HintMsgBottomDialog
import com.telrovex.karats.utils.On2ItemClick
import com.telrovex.karats.viewmodel.ManagerClubVM

class ManagerClubAnchorActivity : BaseActivity<ManagerClubVM, ActivityManagerClubAnchorBinding>() {
    override fun contentLayout(): Int = R.layout.activity_manager_club_anchor


    /**
     * True selects the signed-anchor list and false the pending-order list; it drives both getData
     * and the tab highlight.
     */
    private var isSign: Boolean = true

    private fun showBreakInfoDialog() {
        HintMsgBottomDialog().apply {
            setData(
                "解约审核",
                "1.申请解约后,与本房间相关签约关系解除；\n2.解约后3个月内无法回签本房间。",
                "我再想想",
                "确定",
            )
            setClick(object : On2ItemClick {
                override fun onFirstClick(msg: String) {
                    dismiss()
                }

                override fun onSecondClick(msg: String) {
                    dismiss()
                    doApplyNetwork()
                }
            })
        }.safetyShow(supportFragmentManager, "breakDialog")

    }

    /**
     * Set by the row click just before the dialog opens, so doApplyNetwork sends the order of the
     * last tapped row.
     */
    private var currentOrderId: String = ""

    internal fun doApplyNetwork() {
        viewModel.disagreeOrder(currentOrderId).observe(this) {
            toast("申请已提交，请耐心等待审核~")
            getData()
        }
    }

    @JvmField
    var clubId = ""


    override fun initView(savedInstanceState: Bundle?) {
        // Runs first in initView so clubId holds the intent's value for the requests and
        // navigation that read it.
        ARouter.getInstance().inject(this)
        binding.included.apply {
            toolbarIvBack.setOnClick { finish() }
            toolbarTitle.text = "主播管理"
        }

        binding.rv.adapter = mAdapter

        binding.tvSign.setOnClick {
            isSign = true
            getData()
            loadTitleStatus()

        }
        binding.tvCheck.setOnClick {
            isSign = false
            loadTitleStatus()
            getData()
        }
        binding.refresh.loadColor()
        binding.refresh.setOnRefreshListener {
            getData()
        }
        loadTitleStatus()

    }

    private fun loadTitleStatus() {
        binding.apply {
            tvSign.isSelected = isSign
            tvCheck.isSelected = !isSign
        }
    }

    private val mAdapter by lazy {
        ManagerAnchorAdapter().apply {
            addOnItemChildClickListener(R.id.btnOk) { adapter, _, position ->
                var item = adapter.getItem(position) ?: AnchorUnderBean()
                // getData sets typeIndex from the list it last loaded, so it tells which kind of
                // row was tapped; a null item falls back to an empty AnchorUnderBean.
                if (typeIndex == 0) {
                    //当前是已签约
                    ArouterStart.startAnchorManager(clubId, item.memberId)
                } else {
                    //当前是审核中的数据
                    if (item.orderType == 2) {
                        ArouterStart.startReviewSign(item.orderId)
                    } else {
                        currentOrderId = item.orderId
                        showBreakInfoDialog()
                    }
                }

            }
        }
    }

    private fun getData() {
        if (isSign) {
            viewModel.getAnchorUnder(clubId).observe(this) {
                it.data?.apply {
                    binding.refresh.isRefreshing = false
                    // typeIndex is updated together with the list so that row clicks match the
                    // rows shown.
                    mAdapter.typeIndex = 0
                    mAdapter.submitMyList(mActivity, binding.rv, this)
                }
            }
        } else {
            viewModel.anchorOrderList(clubId).observe(this) {
                it.data?.apply {
                    binding.refresh.isRefreshing = false
                    mAdapter.typeIndex = 1

                    mAdapter.submitMyList(mActivity, binding.rv, this)

                }
            }
        }
    }

    override fun initData() {
        getData()
    }
}
