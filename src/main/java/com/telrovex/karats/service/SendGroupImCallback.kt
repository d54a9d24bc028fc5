/*
 * Handles the result of sending a group IM message through MsgNotifyServices. A sent message is
 * passed to the service's own message listener, so it is handled like a received one. A failure
 * shows a toast.
 */
package com.telrovex.karats.service

import com.base.extend.toast
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback

internal class SendGroupImCallback(private val service: MsgNotifyServices) :
    V2TIMSendCallback<V2TIMMessage> {
    override fun onProgress(progress: Int) {

    }

    override fun onSuccess(msg: V2TIMMessage?) {
        service.messageEventListener.onRecvNewMessage(msg)
    }

    override fun onError(code: Int, desc: String?) {
        // Error code 8001 adds a content-violation prefix to the toast, and other codes show only
        // the generic failure text.
        service.toast("${if (code == 8001) "内容违规，" else ""},发送失败")
    }
}
