/*
 * Writes the chosen gift count into the gift panel's count label as plain digits, then closes the
 * number popup.
 */
package com.telrovex.karats.ui.chat

import com.telrovex.karats.databinding.LayoutChatGiftBinding
import com.telrovex.karats.dialog.GiftNumberPopuWindow

internal class ChatActivityGiftNumberCallback(
    private val giftBinding: LayoutChatGiftBinding,
    private val numPopup: GiftNumberPopuWindow
) :
    (Int) -> Unit {
    override fun invoke(number: Int) {
        giftBinding.sendGiftNum.text = "$number"
        numPopup.dismiss()
    }
}
