/*
 * Gson type token that keeps the StoryNoticeBean payload type of ClubMsgBean for deserialization.
 */
package com.telrovex.karats.dialog

import com.base.bean.club.ClubMsgBean
import com.base.bean.msg.StoryNoticeBean
import com.google.gson.reflect.TypeToken

class ClubMsgStoryNoticeType : TypeToken<ClubMsgBean<StoryNoticeBean>>() {
}
