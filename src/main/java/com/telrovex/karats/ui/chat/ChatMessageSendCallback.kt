/*
 * On success the chat reloads through loadData(); on error a fixed failure toast appears; progress
 * only logs a fixed line, without the percentage.
 */
package com.telrovex.karats.ui.chat

import com.base.extend.toast
import com.base.utils.LogUtils
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback

internal class ChatMessageSendCallback(
    private val activity: ChatActivity
) : V2TIMSendCallback<V2TIMMessage> {

    override fun onSuccess(t: V2TIMMessage?) {
        activity.loadData()
    }

    override fun onError(code: Int, desc: String?) {
        activity.toast("发送失败")
    }

    override fun onProgress(progress: Int) {
        LogUtils.d("发送中")
    }

}
