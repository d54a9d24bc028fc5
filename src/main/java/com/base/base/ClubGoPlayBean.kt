/*
 * Mutable data holder for one club play entry, with every field nullable: club, playlist,
 * classification names, initiator, status, sequence, expiry and remark.
 */
package com.base.base

data class ClubGoPlayBean(
    var classificationOneName: String?,
    var classificationThreeName: String?,
    var classificationTwoName: String?,
    var clubId: String?,
    var expirationTimeL: Long?,
    var initiator: String?,
    var msgSeq:Int?,
    var playlistId: String?,
    var remark: String?,
    var status: Int?,

    var clubIcon: String?,
    var clubName: String?

) {

}
