/*
 * Holds one anchor's sign-up record as a mutable data class; every field has a default, so it can
 * be built with no arguments.
 */
package com.base.bean.managerClub

/**
 * Int codes default to -1, text to an empty string, and talentList and gameList to empty lists.
 */
data class AnchorSignInfoBean(
    var memberId: String = "",
    var anchorLevel: Int = -1,
    var createTime: String = "",
    var updateTime: String = "",
    var nickname: String = "",
    var wechat: String = "",
    var phone: String = "",
    var avatar: String = "",
    var age: String = "",
    var fullTime: Int = -1,
    var onlineTime: String = "",
    var experience: Int = -1,
    var equipment: Int = -1,
    var talentList: List<Int> = arrayListOf(),
    var gameList: List<Int> = arrayListOf()
)
