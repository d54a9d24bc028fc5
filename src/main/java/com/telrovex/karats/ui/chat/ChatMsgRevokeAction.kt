/*
 * Popup revoke action: closes the popup, then asks the IM SDK to revoke the bound message and
 * reports the outcome to ChatMsgRevokeCallback.
 */
package com.telrovex.karats.ui.chat

import com.tencent.imsdk.v2.V2TIMManager
import com.telrovex.karats.databinding.PopupChatMsgItemBinding

internal class ChatMsgRevokeAction(
    private val activity: ChatActivity,
    private val binding: PopupChatMsgItemBinding
) : Function0<Unit> {

    override fun invoke() {
        activity.msgPopupWindow.dismiss()

        V2TIMManager.getMessageManager()
            .revokeMessage(
                binding.item,
                ChatMsgRevokeCallback(activity)
            )
    }
}
