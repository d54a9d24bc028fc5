/*
 * Mutable data holder for a role; the integer fields default to 0 and the strings to empty.
 */
package com.base.bean.managerClub

data class RolePermissionResBean(
    var isOwn: Int = 0,
    var roleId: Int = 0,
    var roleIntro: String = "",
    var roleName: String = ""
)
