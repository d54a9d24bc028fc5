/*
 * Plain holder for one hot-gift record: sender, receiver, gift image and count, all stored as
 * strings.
 */
package com.base.bean.home

data class Home50HotGiftResBean(
    var senderMemberId:String = "",
    var senderNickname:String = "",
    var senderAvatar:String = "",
    var receiverMemberId:String = "",
    var receiverNickname:String = "",
    var receiverAvatar:String = "",
    var giftImage:String = "",
    var giftCount:String = "",
)
