/*
 * Shows the wallet's coin value in the gift panel's balance label. If the result has null data,
 * the previous text stays.
 */
package com.telrovex.karats.ui.chat

import com.base.base.ResultMy
import com.base.bean.wallet.AssetsBean
import com.telrovex.karats.databinding.LayoutChatGiftBinding

internal class ChatActivityGiftTabCoinUpdate(private val giftBinding: LayoutChatGiftBinding) :
    (ResultMy<out AssetsBean>) -> Unit {
    override fun invoke(result: ResultMy<out AssetsBean>) {
        result.data?.apply {
            giftBinding.coinNumber.text = coin
        }
    }
}
