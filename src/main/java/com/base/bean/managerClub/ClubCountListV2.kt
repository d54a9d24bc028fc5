/*
 * Holds club-wide totals. memberList has no default, so callers must always supply it.
 */
package com.base.bean.managerClub

data class ClubCountListV2(
    var totalFlow: String = "",
    var totalMember: String = "",
    var memberList: List<ClubCountListItemV2>
) {
}
