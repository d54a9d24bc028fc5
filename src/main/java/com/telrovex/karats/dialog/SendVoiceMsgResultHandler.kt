/*
 * Sends a recorded voice clip once the preceding step reports success. It creates a sound message
 * from the file path and duration and sends it to the chat dialog's user with Tencent IM. On
 * success the dialog reloads its messages, on failure it shows a toast, and progress updates are
 * only logged.
 */
package com.telrovex.karats.dialog

import com.base.base.ResultMy
import com.base.extend.toast
import com.base.utils.LogUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback

class SendVoiceMsgResultHandler(
    private val path: String,
    private val duration: Int,
    private val dialog: FriendChatDialog,
) : Function1<ResultMy<out String?>, Unit> {
    override fun invoke(p1: ResultMy<out String?>) {
        // A failed result sends nothing, and no feedback is given.
        if (p1.isSuccess()) {
            val message =
                V2TIMManager.getMessageManager().createSoundMessage(path, duration)
            // The message goes to dialog.userId only, with an empty group id and no offline push
            // info; on success loadData runs with its default arguments.
            V2TIMManager.getMessageManager().sendMessage(
                message,
                dialog.userId,
                "",
                0,
                false,
                null,
                object : V2TIMSendCallback<V2TIMMessage> {
                    override fun onSuccess(msg: V2TIMMessage) {
                        dialog.loadData()
                    }

                    override fun onError(code: Int, desc: String?) {
                        dialog.toast("发送失败")
                    }

                    override fun onProgress(progress: Int) {
                        LogUtils.d("发送中")
                    }
                })

        }
    }
}
