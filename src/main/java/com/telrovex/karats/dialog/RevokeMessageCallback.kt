/*
 * If a revoke fails, shows a toast and reloads the dialog's data; a successful revoke needs no
 * action here.
 */
package com.telrovex.karats.dialog

import com.base.extend.toast
import com.tencent.imsdk.v2.V2TIMCallback

internal class RevokeMessageCallback(
    private val dialog: FriendChatDialog,
) : V2TIMCallback {

    override fun onSuccess() = Unit

    override fun onError(code: Int, desc: String) {
        dialog.toast("撤回失败")
        dialog.loadData()
    }
}
