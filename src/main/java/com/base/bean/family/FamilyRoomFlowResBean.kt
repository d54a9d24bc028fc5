/*
 * Mutable holder of one user's turnover row; every field is a string that defaults to empty.
 */
package com.base.bean.family

data class FamilyRoomFlowResBean(
    var userId: String = "",
    var avatar: String = "",
    var nickname: String = "",
    var identity: String = "",
    var panelTurnover: String = "",
    var nonPanelTurnover: String = "",
    var totalTurnover: String = ""
)
