package com.base.bean.account

/**
 * No field has a default, so every value must be supplied on construction.
 */
data class UserCreditTaskBean(
    // 任务图标
    var icon: String,
    // 任务2级标题
    var secondTitle: String,
    // 任务类型
    var taskType: Int,
    // 任务类型标题
    var title: String
)
