/*
 * Captures the full generic type ClubMsgBean<GameInviteMsgBean> so that Gson can parse that nested
 * payload.
 */
package com.telrovex.karats.ui.chat

import com.base.bean.club.ClubMsgBean
import com.base.bean.msg.GameInviteMsgBean
import com.google.gson.reflect.TypeToken

internal class ChatActivityActionGameTypeGift :
    TypeToken<ClubMsgBean<GameInviteMsgBean>>()
