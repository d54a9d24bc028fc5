/*
 * Sends a recorded voice clip to the chat user after the preceding step succeeds, building the
 * sound message from the file path and duration; a failed step sends nothing.
 */
package com.telrovex.karats.ui.chat

import com.base.base.ResultMy
import com.base.extend.toast
import com.base.utils.LogUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback

class SendVoiceAction(
    private val path: String,
    private val duration: Int,
    private val activity: ChatActivity,
) : Function1<ResultMy<String>, Unit> {
    override fun invoke(it: ResultMy<String>) {
        if (it.isSuccess) {
            V2TIMManager.getMessageManager().apply {
                sendMessage(
                    createSoundMessage(path, duration),
                    activity.userId, "",
                    V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false,
                    null, object : V2TIMSendCallback<V2TIMMessage> {
                        // A delivered clip reloads the conversation; a failure only shows a toast.
                        override fun onSuccess(t: V2TIMMessage?) {
                            activity.loadData()
                        }

                        override fun onError(code: Int, desc: String?) {
                            toast(activity, "发送失败")
                        }

                        // Progress is only logged, once per progress callback, with no percentage.
                        override fun onProgress(progress: Int) {
                            LogUtils.d("发送中")
                        }
                    })
            }
        }
    }
}
