/*
 * Once the server step succeeds, sends the typed text to the dialog's user, then clears the input
 * and hides the keyboard.
 */
package com.telrovex.karats.dialog

import com.base.base.ResultMy
import com.base.extend.hideKeyboard
import com.tencent.imsdk.v2.V2TIMManager
import com.telrovex.karats.databinding.DialogPrivateChatBinding

/**
 * 发送文本消息
 */
internal class SendTextMessageListener(
    private val binding: DialogPrivateChatBinding,
    private val dialog: FriendChatDialog
) : Function1<ResultMy<out String>, Unit> {
    /**
     * The input text is sent only after the server call succeeds.
     */
    override fun invoke(
        my: ResultMy<out String>
    ) {
        if (!my.isSuccess()) return
        binding.chatMessageInput.text?.let {
            // Empty text sends nothing, but the field is still cleared and the keyboard hidden
            // below.
            if (it.toString().isNotEmpty()) {
                V2TIMManager.getInstance().sendC2CTextMessage(
                    it.toString(),
                    dialog.userId,
                    SendTextCallback(dialog)
                )
            }
            // Clearing happens right after the asynchronous send starts, not after it finishes.
            binding.chatMessageInput.text?.clear()

            dialog.hideKeyboard()
        }
    }
}
