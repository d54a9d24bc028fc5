/*
 * Replaces the gift number popup with a free-text dialog. The popup is dismissed first, then a
 * GiftNumInputDialog is shown under the tag "input". Its listener writes the typed count back into
 * the gift panel.
 */
package com.telrovex.karats.ui.chat

import com.telrovex.karats.databinding.LayoutChatGiftBinding
import com.telrovex.karats.dialog.GiftNumInputDialog
import com.telrovex.karats.dialog.GiftNumberPopuWindow

internal class ChatActivityGiftNumberDialogAction(
    private val numPopup: GiftNumberPopuWindow,
    private val activity: ChatActivity,
    private val giftBinding: LayoutChatGiftBinding
) : () -> Unit {
    override fun invoke() {
        numPopup.dismiss()
        val dialog = GiftNumInputDialog()
        dialog.show(activity.supportFragmentManager, "input")
        dialog.setOnTextSendListener(ChatActivityGiftNumberInputListener(giftBinding, activity))
    }
}
