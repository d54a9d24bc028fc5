/*
 * Shows play details from ClubVM and keeps them current. Each new detail value rebinds the layout,
 * and the dialog closes if the value is null or has no playlist id. Only the initiating member
 * sees the cancel button and the countdown.
 */
package com.telrovex.karats.dialog.play

import android.view.View
import com.base.account.AccountUtils
import com.base.base.BaseDialog
import com.base.setOnClick
import com.base.utils.TimeUtils
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogClubGoPlayDetailBinding
import com.telrovex.karats.viewmodel.ClubVM

class ClubDialogGoPlayDetail : BaseDialog<ClubVM, DialogClubGoPlayDetailBinding>() {
    override fun contentLayout() = R.layout.dialog_club_go_play_detail
    override fun isShowBottom() = false
    override fun activityModel() = true
    override fun initView() {
        viewModel.mGoPlayBean.observe(this) {
            binding.setViewData(it)
            // The data is bound before this check, and the code below still runs after dismiss,
            // which is why the initiator is read with a null-safe call.
            if (it == null || it.playlistId.isNullOrEmpty()) {
                dismiss()
            }
            if (it?.initiator == AccountUtils.getMemberId()) {
                binding.btnCancel.visibility = View.VISIBLE
                binding.tvTime.visibility = View.VISIBLE
            } else {
                binding.btnCancel.visibility = View.GONE
                binding.tvTime.visibility = View.GONE
            }
        }
        viewModel.timeLeft.observe(this) {
            // The remaining time is shown as minutes and seconds, followed by a note that the
            // dialog closes automatically.
            binding.tvTime.text = TimeUtils.formatTime(it, "mm:ss") + "后自动关闭"
        }
        binding.apply {
            ivClose.setOnClick {
                dismiss()
            }
            btnCancel.setOnClick {
                // Any emitted value dismisses the dialog; the result is not checked.
                viewModel.closeAnchorPlaylist().observe(this@ClubDialogGoPlayDetail){
                    dismiss()
                }
            }
        }
    }

    override fun showSizePercent(): Int {
        return 9
    }

}
