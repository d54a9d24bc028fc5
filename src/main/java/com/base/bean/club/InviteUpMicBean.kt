/*
 * Carries a mic invitation: a member id, mic index and nickname.
 */
package com.base.bean.club

data class InviteUpMicBean (
    var inviteMemberId: String,
    var micIndex: Int,
    var nickname:String
    )
