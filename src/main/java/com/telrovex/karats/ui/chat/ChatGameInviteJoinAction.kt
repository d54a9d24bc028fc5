/*
 * Asks the chat view model to join the invited game, then observes the result with
 * ChatGameJoinResultHandler, which opens game preparation.
 */
package com.telrovex.karats.ui.chat

import com.base.bean.msg.GameInviteMsgBean
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * 点击加入比赛
 */
internal class ChatGameInviteJoinAction(
    private val message: V2TIMMessage,
    private val activity: ChatActivity
) : Function1<GameInviteMsgBean, Unit> {

    override fun invoke(gameInfo: GameInviteMsgBean) {
        // Only invites received from the other side can be joined; tapping your own invite does
        // nothing.
        if (!message.isSelf)
            // A missing game type or room id is sent as an empty string.
            activity.viewModel.gameJoinOrExit(
                gameInfo.gameType ?: "",
                gameInfo.prepareRoomId ?: "",
                "1"
            ).observe(activity, ChatActivitySamObserver(ChatGameJoinResultHandler))
    }
}
