/*
 * Copies a tapped message's text into the input box, moves the cursor to its end and opens the
 * keyboard.
 */
package com.telrovex.karats.dialog

import com.base.extend.showKeyboard
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * 消息点击回调
 */
internal class MsgItemClickListener(private val dialog: FriendChatDialog) :
    Function1<V2TIMMessage, Unit> {
    override fun invoke(
        it: V2TIMMessage
    ) {
        dialog.binding.chatMessageInput.setText(it.textElem.text)
        // The null fallback puts the cursor at position 0 when the field has no text.
        dialog.binding.chatMessageInput.setSelection(dialog.binding.chatMessageInput.text?.length ?: 0)
        dialog.binding.chatMessageInput.showKeyboard()
    }
}
