/*
 * Gson type token for a ClubMsgBean carrying a GameInviteMsgBean payload.
 */
package com.telrovex.karats.adapter

import com.base.bean.club.ClubMsgBean
import com.base.bean.msg.GameInviteMsgBean
import com.google.gson.reflect.TypeToken

class MsgGameGiftType : TypeToken<ClubMsgBean<GameInviteMsgBean>>()
