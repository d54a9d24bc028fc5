/*
 * Gson type token for a ClubMsgBean whose payload is a plain String.
 */
package com.telrovex.karats.adapter

import com.base.bean.club.ClubMsgBean
import com.google.gson.reflect.TypeToken

class StoryNoticeItemStringType : TypeToken<ClubMsgBean<String>>()
