/*
 * Holds a host's profile: avatar, numeric member id, nickname and sex.
 */
package com.base.bean.club

data class HostInfo (//房间内主持人信息
    val avatar: String,
    val memberId: Int,
    val nickname: String,
    val sex: Int
)
