/*
 * Popup delete action: closes the popup, then asks the IM SDK to delete the bound message;
 * ChatMsgDeleteCallback updates the list when the SDK replies.
 */
package com.telrovex.karats.ui.chat

import com.tencent.imsdk.v2.V2TIMManager
import com.telrovex.karats.databinding.PopupChatMsgItemBinding

internal class ChatMsgDeleteAction(
    private val activity: ChatActivity,
    private val binding: PopupChatMsgItemBinding
) : Function0<Unit> {

    override fun invoke() {
        activity.msgPopupWindow.dismiss()

        V2TIMManager.getMessageManager()
            .deleteMessages(
                arrayListOf(binding.item),
                ChatMsgDeleteCallback(binding, activity)
            )
    }
}
