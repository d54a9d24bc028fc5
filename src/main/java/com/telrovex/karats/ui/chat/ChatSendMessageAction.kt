/*
 * Sends a prepared IM message to the chat's userId only after an earlier request succeeds;
 * ChatMessageSendCallback receives the send result.
 */
package com.telrovex.karats.ui.chat

import com.base.base.ResultMy
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage

internal class ChatSendMessageAction(
    private val message: V2TIMMessage,
    private val activity: ChatActivity
) : Function1<ResultMy<String>, Unit> {

    override fun invoke(it: ResultMy<String>) {
        // A failed result drops the message silently, with no toast.
        if (it.isSuccess)
            // An empty group ID and onlineUserOnly set to false send it as a one-to-one message;
            // priority 0 and null push info are passed as they are.
            V2TIMManager.getMessageManager().sendMessage(
                message,
                activity.userId,
                "",
                0,
                false, null,
                ChatMessageSendCallback(activity)
            )
    }
}
