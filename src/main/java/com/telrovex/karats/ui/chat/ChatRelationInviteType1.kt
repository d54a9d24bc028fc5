package com.telrovex.karats.ui.chat

import com.base.bean.club.ClubMsgBean
import com.base.bean.relation.RelationInviteBean
import com.google.gson.reflect.TypeToken

/**
 * Gson 转换对象的类型
 */
class ChatRelationInviteType1 : TypeToken<ClubMsgBean<RelationInviteBean>>()
