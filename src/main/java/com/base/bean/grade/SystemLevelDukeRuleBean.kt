/*
 * Pairs an experience value with rule entries; Rule, being inner, needs an enclosing instance.
 */
package com.base.bean.grade

data class SystemLevelDukeRuleBean(
    var exp: Int,
    var ruleList: List<Rule>
) {
    inner class Rule(
        var id: Int,
        var type: Int,
        var sort: Int,
        var name: String,
        var logo: String,
        var intro: String
    )
}
