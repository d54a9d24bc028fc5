/*
 * Pairs an icon string with a title, both defaulting to empty.
 */
package com.base.bean.credit

data class CreditRestrictBean(
    var icon: String = "",
    var title: String = ""
)
