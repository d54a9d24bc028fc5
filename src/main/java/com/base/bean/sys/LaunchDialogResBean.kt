/*
 * Carries a dialog type string and an is_pop flag that defaults to -1.
 */
package com.base.bean.sys

data class LaunchDialogResBean(
    var type: String = "",
    var is_pop: Int = -1
)
