/*
 * Mutable data class holding one list entry. Every field has a default, so it can be built with no
 * arguments, and only clubName may be null.
 */
package com.base.bean.chat

data class FollowAndFansItemBean(
        var avatar: String = "",
        var memberId: String = "",
        var nickname: String = "",
        var prettyId: String = "",
        var sex: String = "",

        var relationship: Int = 0,
        var online: Boolean = false,
        var clubId: String = "",
        var clubName: String? = ""
)
