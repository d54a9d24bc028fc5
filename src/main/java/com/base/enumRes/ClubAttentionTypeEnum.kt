/*
 * Codes following a club room as 1 and unfollowing it as 0.
 */
package com.base.enumRes

/**
 * 厅房关注类型枚举
 */
enum class ClubAttentionTypeEnum(val type: Int) {
    FOLLOW(1),
    UNFOLLOW(0)
}
