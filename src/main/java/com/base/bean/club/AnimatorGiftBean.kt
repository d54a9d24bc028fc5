package com.base.bean.club

/**
 * This is a plain class, not a data class: two beans with equal fields still compare unequal, and
 * there is no copy().
 */
class AnimatorGiftBean(
        var giftId: String = "",//礼物id
        var giftName: String = "",//礼物名称
        var giftCount: Int = 0,//礼物数量
        var giftPic: String = "",//礼物图片
        var giftPrice: String = "",//礼物价格
        var sendUserId: String = "",//送礼用户id
        var sendUserName: String = "",//送礼用户昵称
        var sendUserPic: String = "",//送礼用户头像
        var headerFrame: String = "",//头像框
        var reciverName: String = "",//接收礼物的 某个麦位 的昵称
        var reciverId: String = "",//接收礼物的某个麦位id

        var hitCombo: Int = 0,//连击数
        var sendGiftTime: Long = 0,//送礼时间
        var currentStart: Boolean = false//是否开启了
)
