package com.base.bean.invite

/**
 * 邀请列表总数
 */
data class InviteTotalList(
        var completeStatus: String = "",
        var icon: String = "",
        var num: String = "",
        var receiveStatus: String = ""
)
