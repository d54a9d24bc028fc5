/*
 * Mutable data holder for a club's id, logo and name, all empty by default.
 */
package com.base.bean.managerClub

data class ItemFollowClubBean(
    var clubId: String = "",
    var logo: String = "",
    var name: String = ""
)
