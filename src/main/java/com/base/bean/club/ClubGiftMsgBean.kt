package com.base.bean.club

/**
 *俱乐部消息字段格式
 * @property fromMemberId String?
 * @property fromMemberNickname String?
 * @property fromMemberAvatar String?
 * @property giftAnimation String?
 * @property giftImage String?
 * @property giftName String?
 * @property num Int?
 * @property toMemberInfoList List<ToMemberInfo>?
 * @constructor
 */
data class ClubGiftMsgBean(
        var fromMemberId : String?,
        var fromMemberNickname: String?,
        var fromMemberAvatar: String?,
        var giftAnimation : String?,
        var giftImage: String?,
        var giftName: String?,
        var num: Int?,
        var toMemberInfoList: List<ToMemberInfo>?
) {
    /**
     * Each entry names one recipient. A single gift message can list several recipients, unlike
     * the broadcast format, which has a single recipient.
     */
    data class ToMemberInfo(
            var toMemberId: String?,
            var toMemberNickname: String?
    )
}
