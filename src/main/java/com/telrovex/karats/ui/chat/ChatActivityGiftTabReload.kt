/*
 * Reloads the activity's data after an assets request returns. The result is never read, so a
 * failure also triggers the reload.
 */
package com.telrovex.karats.ui.chat

import com.base.base.ResultMy
import com.base.bean.wallet.AssetsBean

internal class ChatActivityGiftTabReload(private val activity: ChatActivity) :
    (ResultMy<out AssetsBean>) -> Unit {
    override fun invoke(result: ResultMy<out AssetsBean>) {
        activity.loadData()
    }
}
