/*
 * Captures ClubMsgBean<GameResBean> as a Gson type so that a message with a game payload keeps its
 * generic type when parsed.
 */
package com.telrovex.karats.ui.chat

import com.base.bean.club.ClubMsgBean
import com.base.bean.game.GameResBean
import com.google.gson.reflect.TypeToken

internal class ChatActivityRecvNewMessageType :
    TypeToken<ClubMsgBean<GameResBean>>()
