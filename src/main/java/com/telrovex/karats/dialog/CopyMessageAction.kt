/*
 * Dismisses the message popup, then copies the bound message's text to the clipboard. The copy is
 * skipped if the item, text element or text is null.
 */
package com.telrovex.karats.dialog

import com.base.extend.copyToClipboard
import com.telrovex.karats.databinding.PopupChatMsgItemBinding

internal class CopyMessageAction(
    private val dialog: FriendChatDialog,
    private val binding: PopupChatMsgItemBinding,
) : () -> Unit {
    override fun invoke() {
        dialog.msgPopupWindow.dismiss()
        binding.item?.textElem?.text?.copyToClipboard()
    }
}
