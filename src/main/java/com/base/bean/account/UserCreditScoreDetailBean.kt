/*
 * Holds one credit score change: resulting score, description, direction type, amount and time
 * period.
 */
package com.base.bean.account

data class UserCreditScoreDetailBean(
    // 当前信誉分
    var creditScore: String = "",
    // 描述
    var describe: String = "",
    // 增加或者减少的类型
    var increaseOrDecreaseType: Int = 0,
    // 增加或者减少的值
    var increaseOrDecreaseValue: String = "",
    // 时间段
    var times: String = "",
)
