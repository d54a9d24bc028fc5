/*
 * Shows a fixed rejection confirmation toast on the dialog for any result, without checking it.
 */
package com.telrovex.karats.dialog

import com.base.base.ResultMy
import com.base.extend.toast

internal class RejectRequestToast(
    private val dialog: FriendChatDialog,
) : (ResultMy<*>) -> Unit {
    override fun invoke(it: ResultMy<*>) {
        dialog.toast("已拒绝对方的请求")
    }
}
