/*
 * Gson type token for a ClubMsgBean carrying a StoryNoticeBean payload.
 */
package com.telrovex.karats.adapter

import com.base.bean.club.ClubMsgBean
import com.base.bean.msg.StoryNoticeBean
import com.google.gson.reflect.TypeToken

class StoryNoticeItemType : TypeToken<ClubMsgBean<StoryNoticeBean>>()
