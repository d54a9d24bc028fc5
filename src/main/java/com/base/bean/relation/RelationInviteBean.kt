/*
 * Holds one relation invite as read-only values, keeping its progress as a raw String that is
 * turned into an enum only when asked.
 */
package com.base.bean.relation

import com.base.enumRes.RelationProgressEnum

data class RelationInviteBean (
    /**被邀请人关系文案*/
    val inviteeProgressDesc: String,
    /**邀请人关系文案*/
    val inviterProgressDesc: String,
    /**关系id*/
    val relationId: String,
    /**关系名称*/
    val relationName: String,
    /**关系状态*/
    val relationProgress : String,
    /**关系状态文案*/
    val relationProgressDesc : String,
    /**关系类型*/
    val relationType : Int,
    ){
    /**
     * Maps relationProgress through RelationProgressEnum.getType again on every call, with no
     * caching.
     */
    fun relationProgressType(): RelationProgressEnum { return RelationProgressEnum.getType(relationProgress) }
}
