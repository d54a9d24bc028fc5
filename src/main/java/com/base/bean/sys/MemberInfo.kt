/*
 * Holds a member's id, avatar, nickname and prettyId, each defaulting to an empty string.
 */
package com.base.bean.sys

data class MemberInfo(
    var memberId: String = "",
    var avatar: String = "",
    var nickname: String = "",
    var prettyId: String = ""
)
