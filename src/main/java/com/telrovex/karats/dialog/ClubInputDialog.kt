/*
 * Builds and returns a configured InputTextDialog for the room instead of defining a dialog class,
 * and the caller shows it.
 */
package com.telrovex.karats.dialog

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrovex.karats.ui.club.JumpClubActivity

/**
 * The room's input: InputTextDialog whose text goes to the room's public screen (posted as
 * (1, text) for MsgNotifyServices to send to the room's group). The room's list then drops its
 * unread hint and scrolls to the bottom. type 0 opens on the keyboard, others on the emoji panel.
 * An InputTextDialog itself, not a subclass: dialogs find their view model's class from their
 * direct superclass's type arguments.
 */
fun ClubInputDialog(type: Int): InputTextDialog = InputTextDialog(type).apply {
    setOnTextSendListener(object : InputTextDialog.OnTextSendListener {
        override fun onTextSend(msg: String) {
            // The post comes first, so the message goes out even when the host is not a
            // JumpClubActivity. Only a JumpClubActivity host then gets its list adjusted.
            LiveEventBus.get<Pair<Int, String>>("CONSTANTS_MSG_SEND_IM_GROUP").post(1 to msg)
            (activity as? JumpClubActivity)?.let { room ->
                room.binding.tvUnRead.visibility = View.GONE
                room.moveToBottom()
            }
        }
    })
}
