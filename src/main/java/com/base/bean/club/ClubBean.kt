/*
 * Holds one club's profile, heat, online count, the viewer's membership and PK data as a single
 * serializable value. Every non-null field has a default, so a bare ClubBean() is valid. A club
 * counts as a person club only when its parent category id equals 10.
 */
package com.base.bean.club

import java.io.Serializable

data class ClubBean(
    var clubBackgroundImage: String? = "",
    var clubId: String = "",
    var prettyId: String = "",
    var clubLevel: String = "",
    var clubLogo: String = "",
    var anchorSize: String = "",
    var clubName: String = "",
    var clubWelcome: String = "",
    var clubDesc: String? = "",
    var hotVal: String = "",
    var hotValStr: String = "",
    var screen: Int = 0,
    var vipNum: String = "",
    var isAttention: Int = -1,
    var onlineNum: Int = 0,
    var clubMemberInfo: ClubMemberInfo = ClubMemberInfo(),
    var pkInfo: ClubGamePkBean? = null,
    var ownerId: String = "",
    var hasPwd: Int = 0,
    var relationship: Int = 0,
    var clubCategoryParentId: Int = 0,
    var clubCategoryId: Int = 0
) : Serializable {
    public fun isPersonClub(): Boolean {
        return clubCategoryParentId == 10
    }

    val isPersonClub: Boolean
        /**
         * A Boolean property named isPersonClub would get a JVM getter with the same signature as
         * the method above, so the getter is renamed to avoid the clash.
         */
        @JvmName("isPersonClubValue") get() = isPersonClub()

    data class ClubMemberInfo(

        var cardLevel: Int = 0,
        var cardName: String = "",
        var isAttention: Int = -1,
        var isDisable: Int = 0
    ) : Serializable


}
