/*
 * For a game invite received from someone else, calls gameJoinOrExit with code "1" and passes the
 * result to GameJoinResultHandler. Invites the current user sent do nothing.
 */
package com.telrovex.karats.dialog

import com.base.bean.msg.GameInviteMsgBean
import com.tencent.imsdk.v2.V2TIMMessage

internal class GameInviteJoinHandler(
    private val msg: V2TIMMessage,
    private val dialog: FriendChatDialog,
) : (GameInviteMsgBean) -> Unit {
    override fun invoke(it: GameInviteMsgBean) {
        if (msg.isSelf.not()) {
            dialog.viewModel.gameJoinOrExit(it.gameType ?: "", it.prepareRoomId ?: "", "1").observe(dialog, GameJoinResultHandler)
        }
    }
}
