/*
 * Groups the relation home data: intimacy, qualification and invite flags, the partner invite, the
 * mission list, a seat preview image and two members, with a default for every field.
 */
package com.base.bean.relation

data class RelationHomeResBean (
    var intimacyValue: Int = 0,
    var isQualified: Int = -1,
    var isShowInvite: Int = -1,
    var partnerInviteIm: RelationInviteHomeBean = RelationInviteHomeBean(),
    var partnerMissionList: MutableList<RealHomeTaskBean> = mutableListOf(),
    var reason: String = "",
    var seatPreviewImage: String = "",
    var member1: RelationUserBean = RelationUserBean(),
    var member2: RelationUserBean = RelationUserBean(),
)
