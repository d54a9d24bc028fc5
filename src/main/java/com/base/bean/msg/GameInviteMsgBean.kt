/*
 * Immutable data holder of nullable fields; only sender can be reassigned after construction.
 */
package com.base.bean.msg

data class GameInviteMsgBean(
    val gameCardImage: String?,
    val gameCardText: String?,
    val gameType: String?,
    val gameName: String?,
    val endTime: Long?,
    val actionType: Int?,
    val prepareRoomId: String?,
    var sender: String?
)
