/*
 * Pairs current and maximum activity, defaulting to 0 and 200, with a list of
 * GetActiveValueItemBean entries.
 */
package com.base.bean.task

data class GetActiveValueBean(
    var currentActivity: Int = 0,
    var maxActivity: Int = 200,
    var dailyRewardInfoList: MutableList<GetActiveValueItemBean> = mutableListOf()
)
