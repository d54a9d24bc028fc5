/*
 * Holds content text and a highLight string list, both defaulting to empty.
 */
package com.base.bean.credit

data class CreditRuleBean(
    var content: String = "",
    var highLight: List<String> = arrayListOf()
)
