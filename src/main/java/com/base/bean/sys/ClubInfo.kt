/*
 * Plain data holder whose generated equals compares all four club fields.
 */
package com.base.bean.sys

import androidx.annotation.Keep

@Keep
data class ClubInfo(
    var clubId: String = "",
    var logo: String = "",
    var clubName: String = "",
    var prettyId: String = ""
)
