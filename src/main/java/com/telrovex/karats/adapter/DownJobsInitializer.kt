/*
 * Factory that returns a new empty HashMap on each call. The map links a send-game view holder to
 * its countdown Job and its invite message.
 */
package com.telrovex.karats.adapter

import androidx.core.util.Pair
import com.base.bean.club.ClubMsgBean
import com.base.bean.msg.GameInviteMsgBean
import kotlinx.coroutines.Job

internal object DownJobsInitializer :
    Function0<HashMap<ChatMsgAdapter.ChatSendGameMsgVH, Pair<Job, ClubMsgBean<GameInviteMsgBean>>>> {
    override fun invoke(): HashMap<ChatMsgAdapter.ChatSendGameMsgVH, Pair<Job, ClubMsgBean<GameInviteMsgBean>>> {
        return HashMap()
    }
}
