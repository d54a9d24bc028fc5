/*
 * Holds one anchor order row as a mutable data class with a default for every field.
 */
package com.base.bean.managerClub

/**
 * Only nickname, avatar and anchorLevel are nullable; orderTime defaults to 0.
 */
data class AnchorUnderBean(
    var orderId: String = "",
    var nickname: String? = "",
    var avatar: String? = "",
    var memberId: String = "",
    var clubId: Int = -1,
    var orderType: Int = -1,
    var state_info: String = "",
    var orderTime: Long = 0,
    var anchorLevel: String? = ""

)
