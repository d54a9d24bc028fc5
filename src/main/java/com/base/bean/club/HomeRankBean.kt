/*
 * Holds one ranking entry; the Gson key "val" maps to value because val is a Kotlin keyword.
 */
package com.base.bean.club

import com.google.gson.annotations.SerializedName

data class HomeRankBean(
    var avatar: String?,
    var avatarUrl: String?,
    var duke: String?,
    var memberId: String?,
    var nickname: String?,
    @SerializedName("val")
    var value: String,
    var rank: String,
    var sex: Int
)
