/*
 * Holds a category string plus integer id and sort values, defaulting to empty and zero.
 */
package com.base.bean.task

data class TaskTitleResBean(
    var category: String = "",
    var id: Int = 0,
    var sort: Int = 0
)
