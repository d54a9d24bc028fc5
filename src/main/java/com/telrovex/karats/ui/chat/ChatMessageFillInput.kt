/*
 * Puts a message's text into the chat input, moves the cursor to the end and opens the keyboard so
 * the user can edit it.
 */
package com.telrovex.karats.ui.chat

import com.base.extend.showKeyboard
import com.tencent.imsdk.v2.V2TIMMessage

internal class ChatMessageFillInput(
    private val activity: ChatActivity
) : Function1<V2TIMMessage, Unit> {

    override fun invoke(it: V2TIMMessage) {
        activity.binding.chatMessageInput.setText(it.textElem.text)
        // The cursor goes after the last character; if the text is null, the position is 0.
        activity.binding.chatMessageInput.setSelection(activity.binding.chatMessageInput.text?.length ?: 0)
        activity.binding.chatMessageInput.showKeyboard();
    }

}
