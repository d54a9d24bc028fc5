/*
 * Waits out a received game invite's countdown at one second per loop step, then calls gameStatus
 * with false and removes this holder's downJobs entry.
 */
package com.telrovex.karats.adapter

import com.base.bean.club.ClubMsgBean
import com.base.bean.msg.GameInviteMsgBean
import kotlinx.coroutines.delay

internal suspend fun ChatMsgAdapter.beinviteJob(
    downTime: Long,
    holder: ChatMsgAdapter.ChatSendGameMsgVH,
    msgDataGift: ClubMsgBean<GameInviteMsgBean>
) {
    // For downTime 3 this waits about three seconds; zero or less skips the wait.
    for (i in downTime downTo 1L) {
        delay(1000)
    }
    gameStatus(holder, msgDataGift.data, false)
    downJobs[holder]?.first?.cancel()
    downJobs.remove(holder)
}
