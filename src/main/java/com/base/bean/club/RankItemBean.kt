/*
 * Holds one ranking entry: member profile fields plus a decimal value.
 */
package com.base.bean.club

import java.math.BigDecimal

data class RankItemBean(
        var avatar: String? = "",
        var avatarUrl: String? = "",
        var memberId: Int? = 0,
        var nickname: String? = "",
        var rankType: Int? = 0,
        var `val`: BigDecimal? = BigDecimal.valueOf(0)
) {

    /**
     * Truncates `val` toward zero, so 12.9 gives 12; null gives 0.
     */
    fun getGetRes():Int{
        return (`val`?.toInt() ?: 0)
    }
}
