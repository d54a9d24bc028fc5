/*
 * Gson type token for a ClubMsgBean whose payload is typed only as Any.
 */
package com.telrovex.karats.adapter

import com.base.bean.club.ClubMsgBean
import com.google.gson.reflect.TypeToken

class StoryNoticeItemTypeBase : TypeToken<ClubMsgBean<Any>>()
