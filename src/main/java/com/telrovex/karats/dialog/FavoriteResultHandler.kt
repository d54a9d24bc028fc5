/*
 * Shows a success toast only when the favorite result reports success; failures show nothing.
 */
package com.telrovex.karats.dialog

import com.base.base.ResultMy
import com.base.extend.toast

internal class FavoriteResultHandler(
    private val dialog: FriendChatDialog,
) : (ResultMy<*>) -> Unit {
    override fun invoke(it: ResultMy<*>) {
        if (it.isSuccess) {
            dialog.toast("收藏成功")
        }
    }
}
