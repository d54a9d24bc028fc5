/*
 * Saves a schedule over the network and emits the server reply to the collector.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.managerClub.schedule.ScheduleReqBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<*>>.saveScheduleFlow(
    isNeedCallback: Boolean,
    scheduleReqBean: ScheduleReqBean,
) {
    try {
        val my = NetworkUtils.sysService().doSaveSchedule(scheduleReqBean)
        // Without a callback, a failed reply is thrown, and the catch below rethrows it.
        if (!isNeedCallback && !my.isSuccess()) {
            throw IllegalStateException("${my.desc}")
        }

        emit(my)
    } catch (e: Throwable) {
        if (!isNeedCallback) {
            throw e
        }
        // With a callback, any error is emitted as a code -1 result with its message.
        emit(ResultMy<Any>(-1, e.message, null))
    }
}
