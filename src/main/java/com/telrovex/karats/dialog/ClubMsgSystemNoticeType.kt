/*
 * Gson type token that keeps the SystemNoticeBean payload type of ClubMsgBean for deserialization.
 */
package com.telrovex.karats.dialog

import com.base.bean.club.ClubMsgBean
import com.base.bean.msg.SystemNoticeBean
import com.google.gson.reflect.TypeToken

class ClubMsgSystemNoticeType : TypeToken<ClubMsgBean<SystemNoticeBean>>() {
}
