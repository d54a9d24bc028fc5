/*
 * Dismisses the message popup and asks the IM SDK to delete the bound message. When the SDK
 * answers, DeleteMessageCallback either removes the message from the adapter or shows an error
 * toast.
 */
package com.telrovex.karats.dialog

import com.tencent.imsdk.v2.V2TIMManager
import com.telrovex.karats.databinding.PopupChatMsgItemBinding

internal class DeleteMessageAction(
    private val dialog: FriendChatDialog,
    private val binding: PopupChatMsgItemBinding,
) : () -> Unit {
    override fun invoke() {
        dialog.msgPopupWindow.dismiss()
        V2TIMManager.getMessageManager().deleteMessages(arrayListOf(binding.item), DeleteMessageCallback(binding, dialog))
    }
}
