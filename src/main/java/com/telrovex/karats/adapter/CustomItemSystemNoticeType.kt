/*
 * Gson type token describing ClubMsgBean<SystemNoticeBean>, so the nested payload is read as a
 * typed object.
 */
package com.telrovex.karats.adapter

import com.base.bean.club.ClubMsgBean
import com.base.bean.msg.SystemNoticeBean
import com.google.gson.reflect.TypeToken

class CustomItemSystemNoticeType : TypeToken<ClubMsgBean<SystemNoticeBean>>()
