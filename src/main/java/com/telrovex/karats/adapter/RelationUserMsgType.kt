/*
 * Gson type token for a ClubMsgBean carrying a RelationInviteBean payload, with its generics kept.
 */
package com.telrovex.karats.adapter

import com.base.bean.club.ClubMsgBean
import com.base.bean.relation.RelationInviteBean
import com.google.gson.reflect.TypeToken

class RelationUserMsgType : TypeToken<ClubMsgBean<RelationInviteBean>>()
