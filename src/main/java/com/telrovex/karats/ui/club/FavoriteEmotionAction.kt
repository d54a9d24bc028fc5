/*
 * Saves a chat message's emotion as a favorite. It dismisses the popup and decodes the item's
 * custom payload as UTF-8 JSON into ClubMsgBean<EmotionListResBean>. It then asks the view model
 * to add that image URL and system emoji ID, and FavoriteResultToast reports the result.
 */
package com.telrovex.karats.ui.club

import com.base.gson
import com.base.bean.club.ClubMsgBean
import com.base.bean.emotion.EmotionListResBean
import com.base.extend.toast
import com.telrovex.karats.databinding.PopupChatMsgItemBinding

class FavoriteEmotionAction(
    private val activity: JumpClubActivity,
    private val binding: PopupChatMsgItemBinding
) : () -> Unit {
    override fun invoke() {
        activity.msgPopupWindow.dismiss()
        // Any message whose custom payload doesn't parse as an emotion cannot be saved
        runCatching {
            val data = binding.item?.customElem?.data
            // A null payload is decoded as empty bytes rather than skipped, so it takes the same
            // parse path as any other payload.
            val msg = String(data ?: byteArrayOf(), Charsets.UTF_8)
            val bean = gson.fromJson<ClubMsgBean<EmotionListResBean>>(
                msg, EmotionMsgType().type
            )
            // A null result from the view model is dropped, so no toast appears for it.
            activity.viewModel.emotionAdd(
                bean.data.imgUrl, bean.data.systemEmojiId
            ).observe(activity) { it?.let(FavoriteResultToast(activity)) }
        }.onFailure {
            activity.toast("非表情不能收藏")
        }
    }
}
