/*
 * A club management menu screen that first fills clubId from the route extras, then wires each row
 * to open a sibling screen for that same id. The dissolve button opens a confirmation bottom
 * sheet. Its second button calls the view model's dissolve, and the screen toasts and closes when
 * the returned LiveData emits. No data is loaded on entry, so the screen depends only on clubId.
 */
package com.telrovex.karats.ui.managerClub

import android.os.Bundle
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.enumRes.ManagerUserTypeEnum
import com.base.extend.toast
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityManagerDetailBinding
import com.telrovex.karats.dialog.HintMsgBottomDialog
import com.telrovex.karats.utils.On2ItemClick
import com.telrovex.karats.viewmodel.ManagerClubVM

class ManagerDetailActivity : BaseActivity<ManagerClubVM, ActivityManagerDetailBinding>() {


    /**
     * Stays empty when the intent carries no "clubId"; every navigation below passes this value on
     * unchanged.
     */
    var clubId = ""

    override fun contentLayout(): Int = R.layout.activity_manager_detail

    override fun initView(savedInstanceState: Bundle?) {
        // Fills clubId through the generated syringe; the click handlers read the field only when
        // tapped.
        ARouter.getInstance().inject(this)
        binding.include.toolbarIvBack.setOnClick { finish() }
        binding.include.toolbarTitle.text = "房间管理"
        binding.conInfo.setOnClick {
            ArouterStart.startManagerDetailInfo(clubId, false)
        }
        binding.conOverview.setOnClick {
            ArouterStart.startManagerDetailOverview(clubId)
        }
        binding.conAnchorManager.setOnClick {
            ArouterStart.startManagerDetailAnchor(clubId)
        }
        binding.conReward.setOnClick {
            //房间发奖
            ArouterStart.startManagerDetailReward(clubId)
        }
        binding.conActiveManager.setOnClick {
            //活动管理
            ArouterStart.startManagerDetailActive(clubId)
        }
        // This row shows a toast only and opens no screen.
        binding.conTemplate.setOnClick {
            toast(this, "暂无更多模板~")
        }
        //黑名单
        binding.conBlackList.setOnClick {
            // Passes the BLACK user type along with the id.
            ArouterStart.startClubBlackList(clubId, ManagerUserTypeEnum.BLACK)
        }
        //申请解散
        binding.btnBreak.setOnClick {
            doBreak()
        }
        binding.conScheduleManager.setOnClick {
            ArouterStart.startScheduleManager(clubId)
        }
    }

    /**
     * 申请解散
     */
    private fun doBreak() {
        val dialog = HintMsgBottomDialog()
        dialog.setData("申请解散",
            "1.申请解散后，本房间所有主播相关签约关系解除，所有主播当周工资不予发放；\n2.解散房间后，6个月内当前身份无法再次开通房间；\n3.解散后房间相关礼物、装扮、权益全部失效。")
        dialog.setClick(object : On2ItemClick {
            // The first button only dismisses the sheet, so nothing is sent.
            override fun onFirstClick(msg: String) {
                dialog.dismiss()
            }

            // The sheet is not dismissed here; the activity finishes once the dissolve result
            // arrives.
            override fun onSecondClick(msg: String) {
                applyBreakClub()
            }

        })
        // Shown under the "break_dialog" tag through the fragment manager.
        dialog.safetyShow(supportFragmentManager, "break_dialog")
    }

    /**
     * 申请解散房间
     */
    private fun applyBreakClub() {
        // The observer ignores the emitted value, so any emission shows the toast and finishes the
        // activity.
        viewModel.dissolve(clubId)
            .observe(this,
                Observer {
                    //申请成功
                    toast(this, "申请成功~")
                    finish()
                })
    }

    override fun initData() {

    }
}
