/*
 * Maps manager permission strings to actions with labels; getEnum searches entries in declaration
 * order for an exact authority match.
 */
package com.base.enumRes

enum class SystemManagerEnum(val authority: String,val detail:String) {
    CLUB_KICK_OUT("dx:app:club:kickOut", "房间踢人"),
    USER_BANNED_POST("dx:app:user:bannedPost", "用户禁言"),
    USER_NOT_LOGIN("dx:app:user:notLogin", "用户封禁"),
    USER_WARNING("dx:app:anchor:warning", "用户警告"),
    ANCHOR_PUNISHMENT("dx:app:anchor:punishment", "主播罚款"),
    DYNAMIC_MANAGE("dx:app:dynamic:manage", "动态管理");

    companion object {
        /**
         * An unmatched authority returns CLUB_KICK_OUT, indistinguishable from a real kick-out
         * match.
         */
        fun getEnum(authority: String): SystemManagerEnum {
            for (sme in entries) {
                if (sme.authority == authority) return sme
            }
            return CLUB_KICK_OUT
        }
    }

}
