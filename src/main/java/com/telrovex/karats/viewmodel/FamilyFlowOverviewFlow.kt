/*
 * Requests a family's flow overview for an id and a start-to-end date range, then emits the string
 * result to a collector. isNeedCallback chooses between emitting a failure as a -1 ResultMy and
 * throwing it.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

class FamilyFlowOverviewFlow(
    private val isNeedCallback: Boolean,
    private val id: String,
    private val startDate: String,
    private val endDate: String,
) {
    suspend fun collect(collector: FlowCollector<ResultMy<String>>) {
        try {
            val result = NetworkUtils.sysService()
                .getFamilyFlowOverview(
                    id,
                    startDate,
                    endDate
                )
            if (isNeedCallback) {
                collector.emit(result)
                return
            } else {
                // Without a callback, a result whose isSuccess is false becomes an exception
                // carrying its desc.
                if (!result.isSuccess) {
                    throw IllegalStateException(result.desc.toString())
                } else {
                    collector.emit(result)
                }
            }
        }catch (e: Throwable) {
            if (isNeedCallback) {
                collector.emit(ResultMy(-1, e.message, null))
            } else {
                throw e
            }
        }
    }

}
