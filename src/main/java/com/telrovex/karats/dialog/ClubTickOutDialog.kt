/*
 * Offers preset durations for the blacklist action described by type and action. The chosen
 * duration and the user's memberId are sent through ClubVM, and the dialog then closes.
 */
package com.telrovex.karats.dialog

import com.base.base.BaseDialog
import com.base.bean.account.UserInfoBean
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogClubTickOutBinding
import com.telrovex.karats.viewmodel.ClubVM

//type : 1 俱乐部 2:嘉宾  action:1添加黑名单 2:取消黑名单
class ClubTickOutDialog(val userInfo: UserInfoBean, val type: Int = 1, val action: Int = 1) : BaseDialog<ClubVM, DialogClubTickOutBinding>() {
    override fun contentLayout(): Int {
        return R.layout.dialog_club_tick_out
    }

    override fun activityModel(): Boolean {
        return true
    }

    override fun initView() {
        binding.tickTenMin.setOnClickListener {
            // The values are in seconds and match the buttons: ten, thirty and sixty minutes. The
            // forever button sends -1.
            tickTime(600)
            dismiss()
        }
        binding.tickThirtyMin.setOnClickListener {
            tickTime(1800)
            dismiss()
        }
        binding.tickSixtyMin.setOnClickListener {
            tickTime(3600)
            dismiss()
        }
        binding.tickForever.setOnClickListener {
            tickTime(-1)
            dismiss()
        }

        binding.tickOutCancel.setOnClickListener {
            dismiss()
        }
    }

    fun tickTime(time: Int) {
        // The returned LiveData is observed with this dialog as its owner, and any result it emits
        // dismisses the dialog.
        viewModel.addOrRemoveBlack(userInfo.memberId, type, action, time).observe(this) {
            dismiss()
        }
    }

}
