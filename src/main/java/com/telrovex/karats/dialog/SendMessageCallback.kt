/*
 * Send callback for created messages: success reloads the dialog's messages, failure shows a
 * toast, and progress is only logged.
 */
package com.telrovex.karats.dialog

import com.base.extend.toast
import com.base.utils.LogUtils
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback

/**
 * 创建消息后，发送消息回调
 */
class SendMessageCallback(private val dialog: FriendChatDialog) :
    V2TIMSendCallback<V2TIMMessage?> {
    override fun onSuccess(t: V2TIMMessage?) {
        // Called without an argument, so loadData's default applies.
        dialog.loadData()
    }

    override fun onError(code: Int, desc: String) {
        dialog.toast("发送失败")
    }

    override fun onProgress(progress: Int) {
        LogUtils.d("发送中")
    }

}
