/*
 * Gson type token that keeps ClubMsgBean<UserRelationshipBean> generic information for
 * deserialization.
 */
package com.telrovex.karats.adapter

import com.base.bean.account.UserRelationshipBean
import com.base.bean.club.ClubMsgBean
import com.google.gson.reflect.TypeToken

class ChatSysMsgNoticeRelationType : TypeToken<ClubMsgBean<UserRelationshipBean>>()
