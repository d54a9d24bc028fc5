/*
 * Asks the player to confirm either giving up the current game (type 1) or leaving it (any other
 * type). The title and the event posted on confirm both follow the type. Confirm posts BE_LOSE or
 * EXIT on the shared dialog event key, while cancel only closes the dialog and posts nothing. A
 * true value on the all-dialogs-dismiss key also closes it.
 */
package com.telrovex.karats.dialog.game

import com.base.base.BaseDialog
import com.base.enumRes.GameDialogTypeEnum
import com.base.setOnClick
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogGameBeloseBinding
import com.telrovex.karats.viewmodel.GameVM

/**
 * 认输、退出
 * @param type 1:认输 其他:退出
 */
class GameBeLoseDialog(val type: Int): BaseDialog<GameVM, DialogGameBeloseBinding>() {
    override fun contentLayout() = R.layout.dialog_game_belose

    override fun initView() {
        if (type == 1) {
            //认输
            binding.tvTitle.text = "是否要认输？"
        } else {
            //退出
            binding.tvTitle.text = "您确定要离开本游戏吗？"
        }
        binding.tvCancel.setOnClick {
            dismiss()
        }
        // The event is posted before dismiss, so the listener receives the choice even though the
        // dialog then closes.
        binding.tvConfirm.setOnClick {
            if (type == 1) {
                //认输
                LiveEventBus.get<GameDialogTypeEnum>("EVENT_KEY_FIVE_CHEESE_DIALOG_ITEM").post(GameDialogTypeEnum.BE_LOSE)
            } else {
                LiveEventBus.get<GameDialogTypeEnum>("EVENT_KEY_FIVE_CHEESE_DIALOG_ITEM").post(GameDialogTypeEnum.EXIT)
            }
            dismiss()
        }
        // Lets another part of the game close every open game dialog at once. False values are
        // ignored.
        LiveEventBus.get<Boolean>("EVENT_KEY_FIVE_CHEESE_ALLDIALOG_DISMISS").observe(this) {
            if (it) {
                dismiss()
            }
        }
    }

    override fun isShowBottom() = false
    override fun showSizePercent() = 10
}
