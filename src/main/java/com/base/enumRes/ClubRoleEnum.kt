/*
 * Codes club roles 0 to 5, from ordinary user through hall owner, manager and signed anchor, to
 * personal room owner and manager.
 */
package com.base.enumRes

/**
 * 厅房管理员角色枚举
 */
enum class ClubRoleEnum(val code: Int, val detail: String) {
    NORMAL_USER(0, "普通用户"),
    NORMAL_HALL_OWNER(1, "普通厅厅主"),
    NORMAL_HALL_MANAGER(2, "普通厅管理"),
    NORMAL_HALL_ANCHOR(3, "普通厅签约主播"),
    PERSONAL_ROOM_OWNER(4, "个人房房主"),
    PERSONAL_ROOM_MANAGER(5, "个人房管理员")
}
