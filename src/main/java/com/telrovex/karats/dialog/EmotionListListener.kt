/*
 * Passes a loaded emotion-type list to the dialog for display.
 */
package com.telrovex.karats.dialog

import com.base.base.ResultMy
import com.base.bean.emotion.EmotionTypeResBean

/**
 * 加载表情列表
 */
internal class EmotionListListener(private val dialog: FriendChatDialog) :
    Function1<ResultMy<out List<EmotionTypeResBean>>, Unit> {
    override fun invoke(my: ResultMy<out List<EmotionTypeResBean>>) {
        // When data is null, showEmoji is not called and the panel is left as it was.
        my.data?.let { dialog.showEmoji(it) }
    }
}
