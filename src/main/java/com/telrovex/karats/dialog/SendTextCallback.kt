/*
 * Text send callback: success reloads the dialog's messages, and failure shows a toast without the
 * SDK's error code.
 */
package com.telrovex.karats.dialog

import com.base.extend.toast
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * 发送消息回调
 */
class SendTextCallback(private val dialog: FriendChatDialog) :
    V2TIMValueCallback<V2TIMMessage?> {
    override fun onSuccess(t: V2TIMMessage?) {
        dialog.loadData(false)
    }

    override fun onError(code: Int, desc: String) {
        dialog.toast("消息发送失败")
    }
}
