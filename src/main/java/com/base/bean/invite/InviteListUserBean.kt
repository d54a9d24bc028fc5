/*
 * Holds an invited member's avatar, id and nickname, each empty by default.
 */
package com.base.bean.invite

data class InviteListUserBean(
    //头像
    var avatar: String = "",
    //id
    var id: String = "",
    //nickname
    var nickname: String = ""
)
