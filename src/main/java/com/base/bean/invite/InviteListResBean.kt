/*
 * Holds one invited-member entry with its status, reward coins and the member's profile.
 */
package com.base.bean.invite

data class InviteListResBean(
    //id
    var id: String = "",
    //状态
    var status: String = "",
    //金币
    var rewardCoin: String = "",
    //成员信息
    var memberInfo: InviteListUserBean = InviteListUserBean()
)
