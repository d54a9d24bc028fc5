/*
 * Shows a fixed toast on the chat screen when the acceptance result arrives; the result's content
 * is never read.
 */
package com.telrovex.karats.ui.chat

import com.base.base.ResultMy
import com.base.extend.toast

/**
 * 被邀请人，同意比赛结果
 */
internal class ChatGameInviteAcceptedToast(
    private val activity: ChatActivity
) : Function1<ResultMy<*>, Unit> {

    override fun invoke(it: ResultMy<*>) {
        activity.toast("已同意对方的请求")
    }
}
