/*
 * On a successful result, opens a text input dialog; each sent message is posted on the event bus
 * as 1 paired with the text, then tvUnRead is hidden and the activity scrolls to the bottom.
 */
package com.telrovex.karats.ui.club

import android.view.View
import com.base.base.ResultMy
import com.telrovex.karats.dialog.InputTextDialog
import com.jeremyliao.liveeventbus.LiveEventBus

class InputDialogResultAction(
    private val type: Int,
    private val activity: JumpClubActivity,
) : (ResultMy<out Any>) -> Unit {

    override fun invoke(it: ResultMy<out Any>) {
        // Failed results stop here, so no dialog appears.
        if (!it.isSuccess) {
            return
        }
        val inputTextDialog = InputTextDialog(type)
        inputTextDialog.setOnTextSendListener { msg ->
            LiveEventBus.get<Pair<Int, String>>("CONSTANTS_MSG_SEND_IM_GROUP")
                .post(1 to msg)
            activity.binding.tvUnRead.visibility = View.GONE
            activity.moveToBottom()
        }
        inputTextDialog.show(
            activity.supportFragmentManager,
            "inputDialog"
        )
    }
}
