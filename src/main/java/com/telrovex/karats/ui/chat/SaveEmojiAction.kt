package com.telrovex.karats.ui.chat

import com.base.bean.club.ClubMsgBean
import com.base.bean.emotion.EmotionListResBean
import com.base.extend.toast
import com.base.gson
import com.telrovex.karats.databinding.PopupChatMsgItemBinding

/**
 * Invoked to save the emoticon in a chat message to the user's collection.
 */
class SaveEmojiAction(
    private val activity: ChatActivity,
    private val binding: PopupChatMsgItemBinding,
) : () -> Unit {
    override fun invoke() {
        activity.msgPopupWindow.dismiss()
        // A null payload, a parse failure or a missing field all land in the catch and show the
        // "not an emoticon" toast.
        try {
            // The token's class keeps the full generic type, so Gson can build the nested data
            // bean (Gson takes only direct subclasses of TypeToken).
            val clubMsgBean = gson.fromJson<ClubMsgBean<EmotionListResBean>>(
                (binding.item?.customElem?.data ?: ByteArray(0)).toString(Charsets.UTF_8),
                ClubEmotionMsgTypeToken().type
            )
            activity.viewModel.emotionAdd(
                clubMsgBean.data.imgUrl,
                clubMsgBean.data.systemEmojiId
            )
                .observe(activity) {
                    if (it.isSuccess) {
                        toast(activity, "收藏成功")
                    }
                }
        } catch (e: Throwable) {
            toast(activity, "非表情不能收藏")
        }
    }
}
