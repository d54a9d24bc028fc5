/*
 * Fetches a week's club schedules, passing weekType through to the service, and emits the
 * response; isNeedCallback decides whether failures are emitted as results or rethrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.managerClub.schedule.ScheduleMyDaysResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultMy<List<ScheduleMyDaysResBean>>>.fetchWeekSchedules(
    isNeedCallback: Boolean,
    date: String,
    clubId: String,
    weekType: String
) {
    // Rethrow mode turns a non-success response into an exception carrying its desc, which the
    // catch below then rethrows.
    fun <T> ResultMy<T>.validateSuccess() {
        if (!isNeedCallback && !isSuccess) {
            throw IllegalStateException(desc.toString())
        }
    }

    try {
        val response = NetworkUtils.sysService().getMySchedulesForWeek(date, clubId, weekType)
        response.validateSuccess()
        emit(response)
    } catch (throwable: Throwable) {
        // Callback mode emits code -1, the error message and null data instead of failing the
        // flow.
        if (isNeedCallback) {
            emit(ResultMy(-1, throwable.message, null))
        } else {
            throw throwable
        }
    }
}
