/*
 * Favorites an emotion message: it dismisses the popup, parses the message's custom data as JSON,
 * and sends the image URL and system emoji id to emotionAdd, with FavoriteResultHandler observing
 * the result.
 */
package com.telrovex.karats.dialog

import com.base.bean.club.ClubMsgBean
import com.base.bean.emotion.EmotionListResBean
import com.base.extend.toast
import com.base.gson
import com.telrovex.karats.databinding.PopupChatMsgItemBinding

internal class FavoriteEmotionAction(
    private val dialog: FriendChatDialog,
    private val binding: PopupChatMsgItemBinding,
) : () -> Unit {
    override fun invoke() {
        dialog.msgPopupWindow.dismiss()
        runCatching {
            // The custom data bytes are decoded as UTF-8, and a missing item or custom element
            // gives an empty byte array.
            gson.fromJson<ClubMsgBean<EmotionListResBean>>(String(binding.item?.customElem?.data ?: byteArrayOf()), EmotionListTypeToken().type).apply {
                dialog.viewModel.emotionAdd(data.imgUrl, data.systemEmojiId).observe(dialog, FavoriteResultHandler(dialog))
            }
        }.onFailure {
            dialog.toast("非表情不能收藏")
        }
    }
}
