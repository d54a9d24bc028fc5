/*
 * Mutable value object pairing a member id with an integer status.
 */
package com.base.bean.club

data class ClubTickOutBean(var memberId: String, var status: Int)
