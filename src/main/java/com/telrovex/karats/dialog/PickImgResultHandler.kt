/*
 * Runs once an image pick result arrives. For each picked Uri it builds an image message through
 * the chat dialog and sends it to that dialog's user with the Tencent IM SDK. Each successful send
 * reloads the dialog's messages with loadData(false), and each failure shows a toast with the
 * error code.
 */
package com.telrovex.karats.dialog

import android.net.Uri
import com.base.base.ResultMy
import com.base.extend.toast
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback

class PickImgResultHandler(
    private val tempList: List<Uri>,
    private val dialog: FriendChatDialog,
) : Function1<ResultMy<out String?>, Unit> {
    override fun invoke(p1: ResultMy<out String?>) {
        for (uri in tempList) {
            val message = dialog.createImageMessage(uri)
            // A Uri for which no message could be built is skipped.
            if (message != null) {
                // Each image goes one-to-one to dialog.userId with an empty group id, no offline
                // push info and no online-only restriction. Each image also gets its own callback,
                // so the list reloads once per image sent.
                V2TIMManager.getMessageManager().sendMessage(
                    message,
                    dialog.userId,
                    "",
                    2,
                    false,
                    null,
                    object : V2TIMSendCallback<V2TIMMessage> {
                        override fun onSuccess(v2TIMMessage: V2TIMMessage) {
                            dialog.loadData(false)
                        }

                        override fun onError(code: Int, desc: String?) {
                            dialog.toast("发送图片错误" + code)
                        }

                        override fun onProgress(progress: Int) {
                        }
                    })


            }
        }
    }

}
