/*
 * Gson type token for parsing ClubMsgBean with a StoryNoticeBean payload.
 */
package com.telrovex.karats.ui.chat

import com.base.bean.club.ClubMsgBean
import com.base.bean.msg.StoryNoticeBean
import com.google.gson.reflect.TypeToken

internal class ChatItemClickStoryNoticeType : TypeToken<ClubMsgBean<StoryNoticeBean>>()
