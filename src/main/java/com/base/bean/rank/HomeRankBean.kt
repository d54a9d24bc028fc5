/*
 * Holds one rank entry's profile and score fields, all strings with default values.
 */
package com.base.bean.rank

import com.google.gson.annotations.SerializedName

data class HomeRankBean(
    var avatar: String = "",
    var avatarUrl: String="",
    var duke: String="",
    var memberId: String="",
    var nickname: String="",
    @SerializedName("val")
    var value: String="",
    var rank: String?="",
    var sex: String = "0"
)
