/*
 * Mutable data holder; the strings default to empty and the count to zero, so it can be built with
 * no arguments.
 */
package com.base.bean.managerClub

data class ClubDressResBean(
    var propName: String = "",
    var propImage: String = "",
    var propId: String = "",
    var expireTime: String = "",
    var count: Int = 0
)
