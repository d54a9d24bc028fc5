/*
 * Sets ConfigUtils.isBirthdayToday by checking whether the user's stored birthday ends with
 * today's month and day.
 */
package com.telrovex.karats.viewmodel

import com.base.account.AccountUtils
import com.base.utils.ConfigUtils
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 判断用户今天是否是生日
 */
fun calculateBirthday() {
    // This uses the default time zone. For example, on 03-07, a birthday of 1990-03-07 matches.
    val today = SimpleDateFormat("MM-dd").format(Date())
    val isToday = AccountUtils.userInfo.birthday.endsWith(today)
    ConfigUtils.isBirthdayToday = isToday
}
