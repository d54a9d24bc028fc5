/*
 * Closes the message popup, then copies the bound item's text to the clipboard. A null item,
 * textElem or text skips the copy.
 */
package com.telrovex.karats.ui.club

import com.base.extend.copyToClipboard
import com.telrovex.karats.databinding.PopupChatMsgItemBinding

class CopyMsgTextAction(
    private val activity: JumpClubActivity,
    private val binding: PopupChatMsgItemBinding
) : () -> Unit {
    override fun invoke() {
        activity.msgPopupWindow.dismiss()
        binding.item?.textElem?.text?.copyToClipboard()
    }
}
