/*
 * Mutable holder for a countdown time kept as a string, plus an integer action.
 */
package com.base.bean.club

data class ClubUserOnlineNotifyBean(var countDownTime: String, var action: Int)
