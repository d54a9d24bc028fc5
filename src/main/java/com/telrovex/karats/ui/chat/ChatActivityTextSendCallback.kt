/*
 * Handles the messaging SDK's reply to a text send. Success reloads the chat with loadData(false).
 * An error shows a toast and drops the error code and description.
 */
package com.telrovex.karats.ui.chat

import com.base.extend.toast
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

class ChatActivityTextSendCallback(private val activity: ChatActivity) :
    V2TIMValueCallback<V2TIMMessage> {
    override fun onSuccess(message: V2TIMMessage?) {
        activity.loadData(false)
    }

    override fun onError(code: Int, desc: String?) {
        activity.toast("消息发送失败")
    }
}
