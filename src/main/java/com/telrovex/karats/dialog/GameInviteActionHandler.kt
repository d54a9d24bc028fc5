/*
 * Handles an action on a game invite message. Invites sent by the current user are ignored. For a
 * received invite, it calls gameJoinOrExit with the invite's game type, prepare room id and code
 * "4", and ignores the result.
 */
package com.telrovex.karats.dialog

import com.base.bean.msg.GameInviteMsgBean
import com.tencent.imsdk.v2.V2TIMMessage

internal class GameInviteActionHandler(
    private val msg: V2TIMMessage,
    private val dialog: FriendChatDialog,
) : (GameInviteMsgBean) -> Unit {
    override fun invoke(it: GameInviteMsgBean) {
        if (msg.isSelf.not()) {
            if (msg.isSelf) {
                dialog.viewModel.gameJoinOrExit(it.gameType ?: "", it.prepareRoomId ?: "", "5").observe(dialog, GameInviteSelfResultIgnore)
            } else {
                // A null game type or room id is sent as an empty string.
                dialog.viewModel.gameJoinOrExit(it.gameType ?: "", it.prepareRoomId ?: "", "4").observe(dialog, GameInviteOtherResultIgnore)
            }
        }
    }
}
