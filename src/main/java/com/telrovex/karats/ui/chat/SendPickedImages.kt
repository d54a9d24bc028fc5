/*
 * Sends each picked image to the chat user as a separate one-to-one message when called, creating
 * each message through ChatActivity.createImageMessage.
 */
package com.telrovex.karats.ui.chat

import android.net.Uri
import com.base.base.ResultMy
import com.base.extend.toast
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback

class SendPickedImages(
    private val tempList: List<Uri>,
    private val activity: ChatActivity,
) : Function1<ResultMy<String>, Unit> {
    override fun invoke(it: ResultMy<String>) {
        for (imageUri in tempList) {
            val imgMsg = activity.createImageMessage(imageUri)
            // A uri whose message cannot be created yields null and is skipped; the remaining
            // images are still sent.
            imgMsg?.apply {
                V2TIMManager.getMessageManager()
                    .sendMessage(
                        this,
                        activity.userId,
                        "",
                        V2TIMMessage.V2TIM_PRIORITY_NORMAL,
                        false,
                        null,
                        object : V2TIMSendCallback<V2TIMMessage?> {
                            // Each successful image triggers its own loadData(false), so n images
                            // give up to n reloads.
                            override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                                // 发送成功
                                activity.loadData(false)
                            }

                            // Failures are reported per image, so several failed images show
                            // several toasts.
                            override fun onError(code: Int, desc: String) {
                                // 发送消息失败
                                toast(activity, "发送图片错误")
                            }

                            override fun onProgress(progress: Int) {
                            }
                        })
            }
        }
    }
}
