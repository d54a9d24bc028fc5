/*
 * Per-user mic data; only offlineType and relationship lack defaults, so every constructor call
 * must pass them.
 */
package com.base.bean.club

data class MicUserInfo(
    var avatar: String? = "",
    var avatarUrl: String? = "",
    var micAnimUrl: String? = "",
    var memberId: String = "",
    var nickname: String = "",
    var micIndex: Int = 0,
    var isDisable: Int = 0,
    var offlineType: String?,
    var relationship: Int,
)
