/*
 * Gson type token that captures ClubMsgBean<RelationInviteBean>, the same type as
 * RelationInviteTypeToken.
 */
package com.telrovex.karats.dialog

import com.base.bean.club.ClubMsgBean
import com.base.bean.relation.RelationInviteBean
import com.google.gson.reflect.TypeToken

internal class RelationInviteReplyTypeToken : TypeToken<ClubMsgBean<RelationInviteBean>>()
