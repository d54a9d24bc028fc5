/*
 * Gson type token for ClubMsgBean whose payload is left as Any.
 */
package com.telrovex.karats.ui.chat

import com.base.bean.club.ClubMsgBean
import com.google.gson.reflect.TypeToken

internal class ChatItemClickClubMsgType : TypeToken<ClubMsgBean<Any>>()
