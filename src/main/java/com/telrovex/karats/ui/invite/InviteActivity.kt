/*
 * Runs the invite screen: it fetches an invite summary through the view model and draws reward,
 * bind and invite-code sections from it, and it shows a paged list of invited users that grows as
 * the user scrolls. Claiming rewards calls refreshData again, which re-renders the summary and
 * rebinds every click handler with the latest values. Paging state lives in pageInfo, which
 * loadInviteData resets or advances before each request and replaces with the server's copy after
 * each response. loadMoreHelper wraps listAdapter and calls loadInviteData(true) when the list
 * footer asks for more.
 */
package com.telrovex.karats.ui.invite

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.bean.invite.InviteHomeResBean
import com.base.bean.sys.PageInfo
import com.base.extend.copyToClipboard
import com.base.extend.toast
import com.base.loadImg
import com.base.realImgUrl
import com.base.setOnClick
import com.base.submitMyList
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.telrovex.karats.R
import com.telrovex.karats.adapter.invite.InviteBindAdapter
import com.telrovex.karats.adapter.invite.InviteListAdapter
import com.telrovex.karats.databinding.ActivityInviteBinding
import com.telrovex.karats.viewmodel.InviteVM

class InviteActivity : BaseActivity<InviteVM, ActivityInviteBinding>() {

    private val bindAdapter by lazy { InviteBindAdapter() }
    private val listAdapter by lazy { InviteListAdapter() }
    /**
     * Shared by every loadInviteData call; after each response it holds the server's paging
     * values, so nextPage builds on those.
     */
    private var pageInfo = PageInfo()

    override fun contentLayout(): Int {
        return R.layout.activity_invite
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding.apply {
            include.toolbarIvBack.setColorFilter(Color.WHITE)
            include.toolbarIvBack.setOnClick { finish() }
            tvRule.setOnClick {
                ArouterStart.startWebview("https://server.example/karats/inviteRule", "规则说明")
            }

            // The two title images act as tabs: the first shows the ivGonglve image and hides the
            // list, the second does the reverse, and conList.isSelected records which one is
            // active.
            ivTitle1.setOnClick {
                conList.isSelected = false
                ivTitle1.setColorFilter(Color.parseColor("#5555D1"))
                ivTitle2.setColorFilter(Color.WHITE)
                ivGonglve.visibility = View.VISIBLE
                rvList.visibility = View.GONE
            }
            ivTitle2.setOnClick {
                conList.isSelected = true
                ivTitle2.setColorFilter(Color.parseColor("#5555D1"))
                ivTitle1.setColorFilter(Color.WHITE)
                ivGonglve.visibility = View.GONE
                rvList.visibility = View.VISIBLE
            }

            rvBind.adapter = bindAdapter
            // The list is given the helper's adapter, not listAdapter directly, so the trailing
            // load footer is attached; reading loadMoreHelper here triggers its lazy creation.
            rvList.adapter = loadMoreHelper.adapter
        }

        refreshData()
        loadInviteData()
    }

    private fun refreshData() {
        // Only a successful response with non-null data re-renders the page; failures leave the
        // current views untouched.
        viewModel.invitePage().observe(this) {
            if (it.isSuccess) {
                it.data?.let { d ->
                    loadData(d)
                }
            }
        }
    }

    private fun loadData(res: InviteHomeResBean) {
        binding.apply {
            // The claim button is enabled only when the balance is above zero, so a balance of 0
            // disables it.
            ivRewardClaim.isEnabled = res.availableCoin > 0
            tvTotalNum.text = "${res.availableCoin} 个"
            ivRewardClaim.setOnClick { getInviteCoin(res.availableCoin) }

            // 绑定邀请
            bindAdapter.submitList(res.rewardInfoVoList)

            ivBind.setOnClick {
                doBind(etBind.text.toString().trim())
            }
            // 邀请码
            tvCode.text = res.inviteCode
            tvCode.setOnClick {
                tvCode.text.toString().trim().copyToClipboard()
                this@InviteActivity.toast("邀请码复制成功~")
            }
            ivCodeWechat.setOnClick {
                res.weChatInviteMsg.copyToClipboard()
                this@InviteActivity.toast("邀请信息复制成功，快去微信邀请吧~")
            }

            // 总领取 N 个
            var totalNum = ""
            ivTotalBtn.setOnClick { doClaim(totalNum) }
            tvTotalHint.text = res.rewardMsg.toString()
            // Base value; each completed milestone in the loop overwrites it, so the last
            // completed one wins, e.g. milestones 0 and 1 complete gives 25, only milestone 2
            // complete gives 95.
            pbProgress.progress = 3
            // Status "1" and "3" only change whether the button is enabled, while "4" and other
            // values only change its image, so the enabled state carries over from the previous
            // render in those cases.
            when(res.rewardStatus.toString()) {
                "1" -> {
                    ivTotalBtn.isEnabled = false
                }
                "3" -> {
                    ivTotalBtn.isEnabled = true
                }
                "4" -> {
                    ivTotalBtn.loadImg(R.mipmap.ic_invite_already)
                }
                else -> {
                    ivTotalBtn.loadImg(R.mipmap.ic_invite_no_open)
                }
            }
            conBind.visibility = if(res.isShowBindCard == "1") View.VISIBLE else View.GONE
            // Only the first three milestones are drawn; later entries are ignored. If there are
            // fewer than three, the unused icons keep whatever they last showed. If several
            // milestones are complete and receivable, the one with the highest index sets
            // totalNum.
            res.accumulateRewardVoList.forEachIndexed { index, accumulateRewardVo ->
                if(index == 0) {
                    ivTotalIcon1.loadImg(accumulateRewardVo.icon.realImgUrl())
                    ivArr1.isSelected = accumulateRewardVo.completeStatus == "1"
                    if(accumulateRewardVo.completeStatus == "1") pbProgress.progress = 15
                    if(accumulateRewardVo.completeStatus == "1" && accumulateRewardVo.receiveStatus == "1") totalNum = accumulateRewardVo.num
                } else if(index == 1) {
                    ivTotalIcon2.loadImg(accumulateRewardVo.icon.realImgUrl())
                    ivArr2.isSelected = accumulateRewardVo.completeStatus == "1"
                    if(accumulateRewardVo.completeStatus == "1") pbProgress.progress = 25
                    if(accumulateRewardVo.completeStatus == "1" && accumulateRewardVo.receiveStatus == "1") totalNum = accumulateRewardVo.num
                } else if(index == 2) {
                    ivTotalIcon3.loadImg(accumulateRewardVo.icon.realImgUrl())
                    ivArr3.isSelected = accumulateRewardVo.completeStatus == "1"
                    if(accumulateRewardVo.completeStatus == "1") pbProgress.progress = 95
                    if(accumulateRewardVo.completeStatus == "1" && accumulateRewardVo.receiveStatus == "1") totalNum = accumulateRewardVo.num
                }
            }
        }
    }

    private fun getInviteCoin(availableCoin: Int) {
        // The message is shown and the summary is reloaded whatever the outcome, so the balance
        // and button reflect the server's new state.
        viewModel.inviteReceive(availableCoin.toString()).observe(this) {
            toast(it.desc)
            refreshData()
        }
    }

    private fun doClaim(rewardNum: String) {
        viewModel.inviteTotalReceive(rewardNum).observe(this) {
            toast(it.desc)
            refreshData()
        }
    }

    /**
     * The caller has already trimmed the input, so whitespace-only text is rejected here. A bind
     * does not reload the summary.
     */
    private fun doBind(content: String) {
        if(content.isEmpty()) {
            toast("输入不能为空~")
        } else {
            viewModel.inviteBind(content).observe(this) {
                toast(it.desc)
            }
        }
    }

    fun loadInviteData(isLoadMore: Boolean = false) {
        if(isLoadMore) {
            pageInfo.nextPage()
        } else {
            // Hides the footer before a fresh first-page load, so it cannot start another page
            // request while the list is being replaced.
            loadMoreHelper.trailingLoadState = LoadState.None
            pageInfo.reset()
        }
        viewModel.inviteList(pageInfo).observe(this) {
            it.data?.let { result ->
                pageInfo = result.pageInfo
                if(pageInfo.isFirstPage) {
                    // The first page replaces the list's contents, and later pages are appended.
                    listAdapter.submitMyList(this@InviteActivity.mActivity, binding.rvList, result.data)
                } else {
                    listAdapter.addAll(result.data)
                }
                // More pages are offered only when pages remain and this page was not empty. For
                // example, page 2 of 3 with items keeps the footer loading, while page 3 of 3 or
                // an empty page turns it off.
                if (pageInfo.page < pageInfo.totalPage && result.data.isNotEmpty()) {
                    loadMoreHelper.trailingLoadState = LoadState.NotLoading(false)
                } else {
                    loadMoreHelper.trailingLoadState = LoadState.None
                }
            }
        }
    }

    private val loadMoreHelper by lazy {
        QuickAdapterHelper.Builder(listAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {
                }

                // Scrolling to the footer requests the next page, which advances pageInfo before
                // the request.
                override fun onLoad() = loadInviteData(true)
            })
            .build()
    }
}
