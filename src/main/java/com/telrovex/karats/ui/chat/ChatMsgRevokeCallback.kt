/*
 * On a successful revoke nothing happens here; on failure a toast appears and the chat list
 * reloads through loadData().
 */
package com.telrovex.karats.ui.chat

import com.base.extend.toast
import com.tencent.imsdk.v2.V2TIMCallback

internal class ChatMsgRevokeCallback(
    private val activity: ChatActivity
): V2TIMCallback {

    override fun onSuccess() {
    }

    override fun onError(code: Int, desc: String?) {
        activity.toast("撤回失败")
        activity.loadData()
    }

}
