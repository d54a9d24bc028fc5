/*
 * Passes the gift page titles in the result to the activity's initGiftTab. A null data skips the
 * call, but an empty list is still passed.
 */
package com.telrovex.karats.ui.chat

import com.base.base.ResultMy
import com.base.bean.club.GiftPageTitleBean

internal class ChatActivityGiftTabResult(private val activity: ChatActivity) :
    (ResultMy<out List<GiftPageTitleBean>>) -> Unit {
    override fun invoke(result: ResultMy<out List<GiftPageTitleBean>>) {
        result.data?.apply {
            activity.initGiftTab(this)
        }
    }
}
