/*
 * Asks the server to sync the Monday schedule for one club and emits the result into the given
 * flow collector.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal class SyncMondayScheduleFlow(
    private val isNeedCallback: Boolean,
    private val clubId: String,
) {
    suspend operator fun invoke(collector: FlowCollector<ResultMy<out Any>>) {
        try {
            //同步周一排期
            val schedule = NetworkUtils.sysService().syncMondaySchedule(clubId)
            // With a callback requested, the result is emitted whether it succeeded or not, so the
            // caller checks it.
            if (isNeedCallback) {
                collector.emit(schedule)
            } else if (schedule.isSuccess) {
                collector.emit(schedule)
            } else {
                //异常
                throw IllegalStateException(schedule.desc.toString())
            }
        } catch (e: Throwable) {
            // With a callback, any failure becomes a result with code -1 and the exception
            // message; otherwise it propagates.
            if (isNeedCallback) {
                collector.emit(ResultMy(-1, e.message, null))
            } else {
                //异常
                throw e
            }
        }
    }
}
