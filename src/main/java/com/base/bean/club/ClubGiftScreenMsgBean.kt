package com.base.bean.club

/**
 *全服广播 礼物格式
 * @property fromMemberId String?
 * @property fromMemberNickname String?
 * @property giftAnimation String?
 * @property giftImage String?
 * @property giftName String?
 * @property num Int?
 * @property toMemberId String?
 * @property toMemberNickname String?
 * @constructor
 */
data class ClubGiftScreenMsgBean(
        var fromMemberId: String?,
        var fromMemberNickname: String?,
        var giftAnimation: String?,
        var giftImage: String?,
        var giftName: String?,
        var num: Int?,
        var toMemberId: String?,
        var toMemberNickname: String?
)
