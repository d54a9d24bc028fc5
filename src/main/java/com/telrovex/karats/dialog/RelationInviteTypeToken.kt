/*
 * Gson type token that lets fromJson build ClubMsgBean<RelationInviteBean> with its generic
 * argument intact.
 */
package com.telrovex.karats.dialog

import com.base.bean.club.ClubMsgBean
import com.base.bean.relation.RelationInviteBean
import com.google.gson.reflect.TypeToken

internal class RelationInviteTypeToken : TypeToken<ClubMsgBean<RelationInviteBean>>()
