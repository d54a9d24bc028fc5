/*
 * Shows one anchor's signing with a club and lets the manager open that anchor's service settings
 * or end the contract. ARouter fills clubId and anchorId from the launching intent, then initView
 * wires the buttons and observes getMySigning to fill the text views. Ending the contract goes
 * through a confirmation dialog, and only its second button leads to terminateContract.
 */
package com.telrovex.karats.ui.managerClub

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.extend.toast
import com.base.setOnClick
import com.base.sensitiveName
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityAnchorMangerBinding
import com.telrovex.karats.dialog.HintMsgBottomDialog
import com.telrovex.karats.utils.On2ItemClick
import com.telrovex.karats.viewmodel.ManagerClubVM

/**
 * 主播设置
 */
class AnchorMangerActivity:BaseActivity<ManagerClubVM,ActivityAnchorMangerBinding>() {

    /**
     * Starts empty and is replaced by the "clubId" intent extra during inject; it is passed to
     * getMySigning and to the service settings screen.
     */
    @JvmField
    var clubId = ""

    @JvmField
    var anchorId = ""

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before anything reads clubId or anchorId, otherwise getMySigning below would be
        // called with the empty defaults.
        ARouter.getInstance().inject(this)
        binding.include.toolbarIvBack.setOnClick {
            finish()
        }
        binding.include.toolbarTitle.text="主播管理"
        binding.conServ.setOnClick {
            ArouterStart.startAnchorServConfig(clubId,anchorId)
        }
        binding.btnBreak.setOnClick {
            doBreak()
        }
        binding.btnSubmit.setOnClick {
            finish()
        }
        viewModel.getMySigning(clubId,anchorId).observe(this){
            it.data?.run {
                binding.tvClubName.text = clubName
                binding.tvName.text = memberName.sensitiveName()
                binding.tvTime.text = contractTime
                // A clubBusinessType of 0 shows yes, and every other value, such as 1, shows no.
                binding.tvIsMcn.text=if(clubBusinessType==0){
                    "是"
                } else "否"
                binding.tvMcnName.text=mcn
                binding.tvPlayer.text=memberRole
                binding.tvLevel.text=anchorLevel
                // Appends the year unit, so a contractDuration of 3 becomes "3年".
                binding.tvPeriod.text="$contractDuration"+"年"
            }
        }
    }

    private fun doBreak(){
        val dialog = HintMsgBottomDialog()
        dialog.setData(
            "确认解约",
            "1.请确认主播解约后，在进行主播解约操作；\n2.解约后主播与本房间相关签约关系解除；\n3.主播蓝钻无法进行结算；\n4.解约后降为初级主播，24小时内无法签约新房间且3个月内无法回签本房间；\n5.解约操作实时生效，无法撤回，请慎重操作。",
            "取消",
            "确定"
        )
        dialog.setClick(object: On2ItemClick {
            override fun onFirstClick(msg: String) {
                dialog.dismiss()
            }

            override fun onSecondClick(msg: String) {
                dialog.dismiss()
                doApplyNetwork()
            }
        })
        dialog.safetyShow(supportFragmentManager,"break_dialog")
    }

    private fun doApplyNetwork() {
        // Only anchorId is sent; any result the call emits shows the success toast and closes the
        // screen.
        viewModel.terminateContract(anchorId).observe(this){
            toast("解约成功~")
            finish()
        }
    }

    override fun contentLayout() = R.layout.activity_anchor_manger

    override fun initData() {

    }
}
