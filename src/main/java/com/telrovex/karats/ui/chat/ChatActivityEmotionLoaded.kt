/*
 * Passes the loaded list of emotion types to the activity's showEmoji. A null data skips the call,
 * but an empty list is still passed on.
 */
package com.telrovex.karats.ui.chat

import com.base.base.ResultMy
import com.base.bean.emotion.EmotionTypeResBean

internal class ChatActivityEmotionLoaded(private val activity: ChatActivity) :
    (ResultMy<out List<EmotionTypeResBean>>) -> Unit {
    override fun invoke(result: ResultMy<out List<EmotionTypeResBean>>) {
        result.data?.apply {
            activity.showEmoji(this)
        }
    }
}
