/*
 * Codes following as 1 and fans as 2, each with a display label.
 */
package com.base.enumRes

enum class FriendRelationTypeEnum(val type: Int, val msg: String) {
    FOLLOW(1, "关注"),
    FANS(2, "粉丝")
}
