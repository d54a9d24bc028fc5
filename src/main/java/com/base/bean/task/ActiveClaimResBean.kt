/*
 * Holds an award string and an icon string, both empty by default.
 */
package com.base.bean.task

data class ActiveClaimResBean(
    var award: String = "",
    var icon: String = ""
)
