/*
 * Holds one club card's display data, with every field defaulting to empty or zero.
 */
package com.base.bean.managerClub

data class ClubCardBean(
    var clubImage: String = "",
    var clubId: String = "",
    var clubName: String = "",
    var clubCardName: String = "",
    var expireTime: Int = 0,
    var cardLevel: Int = 0
)
