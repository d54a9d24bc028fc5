/*
 * Holds one member's nickname and total flow within a club count list.
 */
package com.base.bean.managerClub

data class ClubCountListItemV2(
    var memberId: String = "",
    var nickname: String = "",
    var totalFlow: String = ""
) {
}
