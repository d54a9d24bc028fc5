/*
 * Shows a mic-seat invitation naming the inviter from the bean. Confirming asks the view model for
 * a free seat index and, if one exists, requests going up on it, closing once the returned
 * LiveData emits. Cancel just closes.
 */
package com.telrovex.karats.dialog

import com.base.base.BaseDialog
import com.base.bean.club.InviteUpMicBean
import com.base.extend.toast
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogInviteMicBinding
import com.telrovex.karats.viewmodel.ClubVM

/**
 * Description：连麦邀请确认弹窗
 */
class InviteUpDialog(val inviteBean: InviteUpMicBean) :
    BaseDialog<ClubVM, DialogInviteMicBinding>() {
    override fun contentLayout(): Int {
        return R.layout.dialog_invite_mic
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun initView() {
        dialog?.setCanceledOnTouchOutside(false)
        binding.inviteName.text = inviteBean.nickname

        binding.dialogOk.setOnClick {
            // A negative index means no seat is free, so a toast is shown and the dialog stays
            // open.
            val findEmptyMicIndex = viewModel.findEmptyMicIndex()
            if (findEmptyMicIndex < 0) {
                toast("麦位已满")
            } else {
                val data = viewModel.upOrDownMic(findEmptyMicIndex, 1)
                data.observe(this) {
                    dismiss()
                }
            }
        }

        binding.dialogCancel.setOnClick {
            dismiss()
        }
    }
}
