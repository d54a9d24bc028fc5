/*
 * Gson type token for ClubMsgBean<Any>, so Gson reads an object payload as a map.
 */
package com.telrovex.karats.adapter

import com.base.bean.club.ClubMsgBean
import com.google.gson.reflect.TypeToken

class ChatSysMsgNoticeItemTypeBase : TypeToken<ClubMsgBean<Any>>()
