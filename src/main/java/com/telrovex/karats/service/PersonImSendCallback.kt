/*
 * Reports the results of sending an IM message. A failure shows a toast, with an extra prefix for
 * error code 8001, and each sent message is passed to the service's messageEventListener as a
 * newly received message.
 */
package com.telrovex.karats.service

import com.base.extend.toast
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback

/**
 *  自定义发送消息返回状态
 */
class PersonImSendCallback(private val services: MsgNotifyServices) :
    V2TIMSendCallback<V2TIMMessage> {
    override fun onError(p0: Int, p1: String?) {
        toast(services, (if (p0 == 8001) "内容违规，" else "") + "发送失败")
    }

    override fun onSuccess(p0: V2TIMMessage) {
        services.messageEventListener.onRecvNewMessage(p0)
    }

    override fun onProgress(p0: Int) {
    }


}
