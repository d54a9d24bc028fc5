/*
 * Carries a single immutable integer switch status.
 */
package com.base.bean.club

data class ScreenStatusBean(
    val switchStatus: Int
)
