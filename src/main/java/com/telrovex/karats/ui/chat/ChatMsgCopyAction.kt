/*
 * Popup copy action: closes the message popup, then copies the bound message's text to the
 * clipboard.
 */
package com.telrovex.karats.ui.chat

import com.base.extend.copyToClipboard
import com.telrovex.karats.databinding.PopupChatMsgItemBinding

internal class ChatMsgCopyAction(
    private val activity: ChatActivity,
    private val binding: PopupChatMsgItemBinding
): Function0<Unit> {

    override fun invoke() {
        activity.msgPopupWindow.dismiss()
        // Nothing is copied if the item, its text element or its text is null.
        binding.item?.textElem?.text?.copyToClipboard()
    }
}
