/*
 * Carries three string fields and eight integer fields, including three reward amounts, each
 * defaulting to empty or zero.
 */
package com.base.bean.task

data class TaskListResBean(
    var desc: String = "",
    var logo: String = "",
    var name: String = "",
    var complete: Int = 0,
    var categoryId: Int = 0,
    var id: Int = 0,
    var receive: Int = 0,
    var rewardActivity: Int = 0,
    var rewardBean: Int = 0,
    var rewardExp: Int = 0,
    var action: Int = 0
)
