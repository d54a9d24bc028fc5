/*
 * Takes the count typed in the dialog and puts the raw text into the gift panel's count label. It
 * then clears focus from the chat input and asks the activity to switch its extra panel to the
 * gift layout.
 */
package com.telrovex.karats.ui.chat

import com.telrovex.karats.databinding.LayoutChatGiftBinding
import com.telrovex.karats.dialog.InputTextDialog

class ChatActivityGiftNumberInputListener(
    private val giftBinding: LayoutChatGiftBinding,
    private val activity: ChatActivity
) : InputTextDialog.OnTextSendListener {
    override fun onTextSend(msg: String) {
        giftBinding.sendGiftNum.text = msg
        activity.binding.chatMessageInput.clearFocus()
        activity.switchMoreLayout(
            giftBinding
        )
    }
}
