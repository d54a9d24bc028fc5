/*
 * Holds a member id with an integer status; both fields are mutable.
 */
package com.telrovex.karats.dialog

data class ClubAdminBean(
    var memberId :String,
    var status:Int
)
