/*
 * Pairs a member id string with a mutable integer status.
 */
package com.base.bean.club

data class UserScreenStatusBean(
    var memberId: String,
    var status:Int
)
