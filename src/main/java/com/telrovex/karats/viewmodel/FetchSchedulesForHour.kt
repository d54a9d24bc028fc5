/*
 * Fetches one hour's club schedules and emits the result. isNeedCallback decides whether failures
 * reach the collector as results or as thrown exceptions.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.managerClub.schedule.ManagerHoursResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取管理排期信息
 */
suspend fun FlowCollector<ResultMy<out ManagerHoursResBean?>>.fetchSchedulesForHour(
    isNeedCallback: Boolean,
    date: String,
    startHour: String,
    clubId: String
) {
    try {
        val data =
            NetworkUtils.sysService()
                .getSchedulesForHour(date, startHour, clubId)
        // In callback mode a failed response is emitted unchanged. Otherwise its desc becomes the
        // exception message.
        val finalData = if (isNeedCallback) data else if (data.isSuccess()) data else {
            throw IllegalStateException(data.desc.toString())
        }
        emit(finalData)
    } catch (e: Throwable) {
        if (isNeedCallback) {
            // Thrown failures become a code -1 result with a null body.
            val data = ResultMy<ManagerHoursResBean?>(-1, e.message, null)
            emit(data)
        } else {
            throw e
        }
    }
}
