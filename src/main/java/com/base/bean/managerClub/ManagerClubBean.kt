/*
 * Mutable data holder pairing an integer relationship code, default -1, with a member id.
 */
package com.base.bean.managerClub

data class ManagerClubBean(
    var relationship: Int = -1,
    var memberId: String = ""
)
