/*
 * After the server call for a prepared message returns, sends that message to the dialog's user
 * through the IM message manager.
 */
package com.telrovex.karats.dialog

import com.base.base.ResultMy
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * 创建消息后，发送消息到服务器
 */
internal class SendMessageResultListener(
    private val msg: V2TIMMessage,
    private val dialog: FriendChatDialog
) : Function1<ResultMy<out String>, Unit> {
    override fun invoke(my: ResultMy<out String>) {
        // A failed result sends nothing and shows nothing.
        if (my.isSuccess()) {
            V2TIMManager.getMessageManager()
                .sendMessage(
                    msg,
                    dialog.userId,
                    "",
                    0,
                    false,
                    null,
                    SendMessageCallback(dialog)
                )
        }
    }
}
