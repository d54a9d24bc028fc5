/*
 * Pairs a gift quantity with its display name.
 */
package com.base.bean.club

data class GiftNumberBean(
    var num: Int,
    var name: String
)
