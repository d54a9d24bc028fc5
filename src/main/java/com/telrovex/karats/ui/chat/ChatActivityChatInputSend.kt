package com.telrovex.karats.ui.chat

import com.base.base.ResultMy
import com.tencent.imsdk.v2.V2TIMManager
import com.telrovex.karats.databinding.ActivityChatBinding

internal class ChatActivityChatInputSend(
    private val binding: ActivityChatBinding,
    private val activity: ChatActivity
) :
    (ResultMy<out String>) -> Unit {
    override fun invoke(result: ResultMy<out String>) {
        // Only a successful server call lets the text go.
        if (!result.isSuccess()) return
        binding.chatMessageInput.text?.apply {
            // Empty text isn't sent, yet the field is cleared either way.
            if (this.isNotEmpty()) {
                V2TIMManager.getInstance()
                    .sendC2CTextMessage(
                        this.toString(),
                        activity.userId, ChatActivityTextSendCallback(activity)
                    )
            }
            binding.chatMessageInput.text?.clear()
        }
    }
}
