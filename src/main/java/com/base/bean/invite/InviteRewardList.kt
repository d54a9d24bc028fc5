/*
 * Holds one reward entry as an icon and award text, both empty by default.
 */
package com.base.bean.invite

data class InviteRewardList(
    //图标
    var icon: String = "",
    //奖励
    var award: String = ""
)
