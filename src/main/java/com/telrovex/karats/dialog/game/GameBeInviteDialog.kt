/*
 * Asks the player whether to accept an invitation to play another round. Confirm posts
 * ONE_MORE_YES and cancel posts ONE_MORE_NO on the shared dialog event key, and either one closes
 * the dialog. If neither is pressed, a countdown on the cancel button declines on its own. A true
 * value on the all-dialogs-dismiss key also closes it, without posting any answer.
 */
package com.telrovex.karats.dialog.game

import androidx.lifecycle.lifecycleScope
import com.base.account.AccountUtils
import com.base.base.BaseDialog
import com.base.bean.game.GameResBean
import com.base.enumRes.GameDialogTypeEnum
import com.base.loadAvator
import com.base.realImgUrl
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogBeInviteBinding
import com.telrovex.karats.viewmodel.GameVM
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 被邀请一局弹窗
 */
class GameBeInviteDialog(val data: GameResBean): BaseDialog<GameVM, DialogBeInviteBinding>() {
    override fun contentLayout() = R.layout.dialog_be_invite

    override fun initView() {
        binding.tvConfirm.setOnClickListener {
            LiveEventBus.get<GameDialogTypeEnum>("EVENT_KEY_FIVE_CHEESE_DIALOG_ITEM").post(GameDialogTypeEnum.ONE_MORE_YES)
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            LiveEventBus.get<GameDialogTypeEnum>("EVENT_KEY_FIVE_CHEESE_DIALOG_ITEM").post(GameDialogTypeEnum.ONE_MORE_NO)
            dismiss()
        }
        // Loads the avatar of every player whose id differs from the signed-in member. If there
        // are several such players, the last one in the list stays visible.
        for (playerListBean in data.playerList) {
            if (AccountUtils.memberId != playerListBean.playerId) {
                binding.ivHead.loadAvator(realImgUrl(playerListBean.avatar), playerListBean.sex)
            }
        }
        // Countdown on the cancel button; declines automatically when it runs out
        lifecycleScope.launch {
            // The loop counts 10 down to 0, which gives 11 labels one second apart. The automatic
            // decline therefore fires about 11 seconds after the dialog opens. The coroutine runs
            // in lifecycleScope and stops when that lifecycle is destroyed.
            for (i in 10 downTo 0) {
                binding.tvCancel.text = "拒绝(${i}s)"
                delay(1000)
            }
            dismiss()
            LiveEventBus.get<GameDialogTypeEnum>("EVENT_KEY_FIVE_CHEESE_DIALOG_ITEM").post(GameDialogTypeEnum.ONE_MORE_NO)
        }
        // Only true closes the dialog. False is ignored.
        LiveEventBus.get<Boolean>("EVENT_KEY_FIVE_CHEESE_ALLDIALOG_DISMISS").observe(this) {
            if (it) {
                dismiss()
            }
        }
    }

    override fun isShowBottom() = false
    override fun showSizePercent() = 10
}
