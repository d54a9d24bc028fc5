/*
 * Describes a task by an integer action, an icon, two titles and a nullable attachedParameter.
 */
package com.base.bean.credit

data class CreditTaskBean(
    var action: Int = 0,
    var icon: String = "",
    var title: String = "",
    var secondTitle: String = "",
    var attachedParameter: String? = ""
)
