package com.base.enumRes

/**
 * 厅房权限枚举
 */
// 操作权限列表: 1. 主持权限 2. 踢人权限 3.封禁权限 4.邀请上麦 5.移除麦位 6.封禁发言 7.锁定麦位 8.房间管理 9.公屏管理 10.清空心动值 11.闭麦权限
enum class ClubPermissionEnum(val code: Int, val detail: String) {
    /**
     * Codes run 1 to 11 in declaration order and match the list above, so each code equals its
     * ordinal plus one.
     */
    CLUB_PERMISSION_HOST(1, "主持权限"),
    CLUB_PERMISSION_KICK(2, "踢人权限"),
    CLUB_PERMISSION_BAN(3, "封禁权限"),
    CLUB_PERMISSION_INVITE_MIC(4, "邀请上麦"),
    CLUB_PERMISSION_REMOVE_MIC(5, "移除麦位"),
    CLUB_PERMISSION_BAN_SPEECH(6, "封禁发言"),
    CLUB_PERMISSION_LOCK_MIC(7, "锁定麦位"),
    CLUB_PERMISSION_CLUB_MANAGEMENT(8, "房间管理"),
    CLUB_PERMISSION_PUBLIC_SCREEN_MANAGEMENT(9, "公屏管理"),
    CLUB_PERMISSION_CLEAR_HEART_VALUE(10, "清空心动值"),
    CLUB_PERMISSION_MUTE(11, "闭麦权限")

}
