/*
 * Groups a credit score with its restrictions, tasks and rule text; every field has a default, so
 * it can be built without arguments.
 */
package com.base.bean.credit

data class CreditResBean(
    var creditScore: String = "", //信用分
    var red: Int = 0,
    var ruleLink: String? = "",
    var restricts: List<CreditRestrictBean>? = arrayListOf(),
    var taskLis: List<CreditTaskBean> = arrayListOf(),
    var ruleDescription: CreditRuleBean = CreditRuleBean()
)
