/*
 * Counts a sent game invite down on its action button, then calls gameStatus with true and clears
 * this holder's downJobs entry.
 */
package com.telrovex.karats.adapter

import com.base.bean.club.ClubMsgBean
import com.base.bean.msg.GameInviteMsgBean
import com.telrovex.karats.databinding.ItemChatMsgSendGameBinding
import kotlinx.coroutines.delay

internal suspend fun ChatMsgAdapter.inviteJob(
    downTime: Long,
    holder: ChatMsgAdapter.ChatSendGameMsgVH,
    msgDataGift: ClubMsgBean<GameInviteMsgBean>,
    binding: ItemChatMsgSendGameBinding
) {
    for (i in downTime downTo 1L) {
        // Shows the seconds left, so 3 gives 3S, 2S, 1S; 0S is never shown.
        binding.btnAction.text = "${i}S"
        delay(1000)
    }
    gameStatus(holder, msgDataGift.data, true)
    downJobs[holder]?.first?.cancel()
    downJobs.remove(holder)
}
