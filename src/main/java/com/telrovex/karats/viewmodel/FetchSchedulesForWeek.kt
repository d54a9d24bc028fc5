/*
 * Fetches a club's weekly schedules for a date and week type and emits the list. In callback mode
 * errors arrive as results; otherwise they propagate through the flow.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.managerClub.schedule.ManagerWeekResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取管理排期信息
 */
suspend fun FlowCollector<ResultMy<out List<ManagerWeekResBean>?>>.fetchSchedulesForWeek(
    isNeedCallback: Boolean,
    date: String,
    clubId: String,
    weekType: String
) {
    try {
        val data =
            NetworkUtils.sysService()
                .getSchedulesForWeek(date, clubId, weekType)
        // The IllegalStateException raised here is caught below and rethrown, because
        // isNeedCallback is false.
        val finalData = if (isNeedCallback) data else if (data.isSuccess()) data else {
            throw IllegalStateException(data.desc.toString())
        }
        emit(finalData)
    } catch (e: Throwable) {
        if (isNeedCallback) {
            // Uses code -1, the exception message and no list.
            val data = ResultMy<List<ManagerWeekResBean>?>(-1, e.message, null)
            emit(data)
        } else {
            throw e
        }
    }
}
