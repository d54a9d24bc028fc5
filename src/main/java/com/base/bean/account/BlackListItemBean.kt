/*
 * Plain data holder for a member's avatar, ID, nickname and sex, with defaults for every field.
 */
package com.base.bean.account

data class BlackListItemBean(
	var avatar: String = "",
    var memberId: String = "",
    var nickname: String = "",
    var prettyId: Int = 0,
    var sex: Int = 1
)
