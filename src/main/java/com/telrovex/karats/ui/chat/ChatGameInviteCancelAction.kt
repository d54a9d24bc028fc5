/*
 * Bound to one invite message, this action passes that message and the clicked game info to the
 * activity's cancelGame when the inviter cancels the invite.
 */
package com.telrovex.karats.ui.chat

import com.base.bean.msg.GameInviteMsgBean
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * 发起人点击取消邀请
 */
internal class ChatGameInviteCancelAction(
    private val activity: ChatActivity,
    private val message: V2TIMMessage
) : Function1<GameInviteMsgBean, Unit> {

    override fun invoke(gameInfo: GameInviteMsgBean) {
        activity.cancelGame(message, gameInfo)
    }

}
