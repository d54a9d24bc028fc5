/*
 * Dismisses the message popup, then asks the IM SDK to revoke the bound message;
 * RevokeMessageCallback handles a failure.
 */
package com.telrovex.karats.dialog

import com.tencent.imsdk.v2.V2TIMManager
import com.telrovex.karats.databinding.PopupChatMsgItemBinding

internal class RevokeMessageAction(
    private val dialog: FriendChatDialog,
    private val binding: PopupChatMsgItemBinding,
) : () -> Unit {
    override fun invoke() {
        dialog.msgPopupWindow.dismiss()
        V2TIMManager.getMessageManager().revokeMessage(binding.item, RevokeMessageCallback(dialog))
    }
}
