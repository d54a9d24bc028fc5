/*
 * Shows a fixed confirmation toast on the dialog for any result, without checking whether it
 * succeeded.
 */
package com.telrovex.karats.dialog

import com.base.base.ResultMy
import com.base.extend.toast

internal class AcceptRequestToast(
    private val dialog: FriendChatDialog,
) : (ResultMy<*>) -> Unit {
    override fun invoke(it: ResultMy<*>) {
        dialog.toast("已同意对方的请求")
    }
}
