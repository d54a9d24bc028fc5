/*
 * Handles the blacklist-removal result for ChatActivity: on success only, it shows a confirmation
 * toast and calls refreshUserMsg.
 */
package com.telrovex.karats.ui.chat

import com.base.base.ResultMy
import com.base.extend.toast

class BlacklistRemovedAction(
    private val activity: ChatActivity
) : Function1<ResultMy<Any>, Unit> {
    override fun invoke(p1: ResultMy<Any>) {
        if (p1.isSuccess) {
            toast(activity, "已移除黑名单")
            activity.refreshUserMsg()
        }
    }
}
