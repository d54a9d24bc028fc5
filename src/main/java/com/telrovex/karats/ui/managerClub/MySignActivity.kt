/*
 * Shows one member's signing details in a club and lets the user apply to leave that club. ARouter
 * injection fills clubId and anchorId first. initView uses anchorId to pick the toolbar title,
 * wires the submit button to a confirmation dialog and loads the details. Confirming the dialog
 * sends a leave request, then reloads the details, so the button switches to its pending-approval
 * state.
 */
package com.telrovex.karats.ui.managerClub

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.base.account.AccountUtils
import com.base.base.BaseActivity
import com.base.extend.toast
import com.base.setOnClick
import com.base.utils.TimeUtils
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityMySignBinding
import com.telrovex.karats.dialog.HintMsgBottomDialog
import com.telrovex.karats.utils.On2ItemClick
import com.telrovex.karats.viewmodel.ManagerClubVM

class MySignActivity : BaseActivity<ManagerClubVM, ActivityMySignBinding>() {

    /**
     * Filled from the "clubId" route extra by the generated injector; it stays empty if the extra
     * is absent.
     */
    @JvmField
    var clubId = ""

    @JvmField
    var anchorId = ""

    /**
     * True only when the anchorId from the route equals the logged-in member's id; it decides
     * which toolbar title is shown.
     */
    private var isMineSignInfo = false

    override fun contentLayout(): Int {
        return R.layout.activity_my_sign
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before the next line, which reads anchorId; without it both ids keep their
        // empty defaults.
        ARouter.getInstance().inject(this)
        isMineSignInfo = anchorId == AccountUtils.getMemberId()

        binding.include.apply {
            toolbarIvBack.setOnClick {
                finish()
            }
            if (isMineSignInfo) {
                toolbarTitle.text = "签约信息"
            } else {
                toolbarTitle.text = "我的签约"
            }
        }
        binding.btnSubmit.setOnClick {
            askDialog()
        }
        getMyData()
    }

    /**
     * Each call asks the view model again and refills every field from the response; a response
     * with null data leaves the screen unchanged.
     */
    private fun getMyData() {
        viewModel.getMySigning(clubId, anchorId).observe(this) {
            it.data?.apply {
                binding.tvClubName.text = this.clubName
                binding.tvName.text = this.memberName
                binding.tvTime.text = this.contractTime
                // Only a clubBusinessType of exactly 0 shows the first label; every other value
                // shows the second.
                binding.tvIsMcn.text = if (clubBusinessType == 0) "是" else "否"
                binding.tvMcnName.text = this.mcn
                binding.tvPlayer.text = this.memberRole
                binding.tvLevel.text = this.anchorLevel
                // A null timestamp counts as 0, so the button is disabled only when a pending
                // request has a positive time. The non-null assertion below relies on this check,
                // and nothing here enables the button again.
                if ((this.leaveOrderTimestamp ?: 0L) > 0L) {
                    binding.btnSubmit.isEnabled=false
                    binding.btnSubmit.text =
                        "等待解约审批，${
                            TimeUtils.formatTime(
                                leaveOrderTimestamp!!,
                                "yyyy-MM-dd HH:mm"
                            )
                        }后申请失效"
                }
            }
        }
    }

    private fun askDialog() {
        HintMsgBottomDialog().apply {
            setData(
                "确认解约",
                    "1.申请解约后，与本房间相关签约关系解除；\n" +
                    "2.当周工资不予发放，蓝钻无法进行结算；\n" +
                    "3.解约后降为初级主播，24小时内无法签约新房间，且3个月内无法回签本房间；\n" +
                    "4.短期内频繁解约可能永久失去认证主播身份。"
            )
            setClick(object : On2ItemClick {
                override fun onFirstClick(msg: String) {
                    dismiss()
                }

                override fun onSecondClick(msg: String) {
                    // The second choice sends the leave request; the first only closes the dialog.
                    applyBreakClub()
                }
            })
        }.safetyShow(supportFragmentManager, "break_dialog")
    }

    private fun applyBreakClub() {
        // The toast and reload run for every emitted response, whatever it contains; the reload
        // picks up the new leaveOrderTimestamp and disables the button.
        viewModel.appleLeaveClub(clubId).observe(this) {
            toast("申请成功~")
            getMyData()
        }
    }

    override fun initData() {
    }
}
