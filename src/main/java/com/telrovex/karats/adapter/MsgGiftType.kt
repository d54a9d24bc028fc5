/*
 * Gson type token for a ClubMsgBean carrying a ClubGiftMsgBean payload.
 */
package com.telrovex.karats.adapter

import com.base.bean.club.ClubGiftMsgBean
import com.base.bean.club.ClubMsgBean
import com.google.gson.reflect.TypeToken

class MsgGiftType : TypeToken<ClubMsgBean<ClubGiftMsgBean>>()
