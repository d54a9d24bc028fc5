/*
 * Calls the log-off service and emits its result into a flow collector. With isNeedCallback set,
 * every outcome is emitted, including unsuccessful results and caught failures. Without it, only
 * successful results are emitted and anything else is thrown to the flow's caller.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

class LogOffFetch(private val isNeedCallback: Boolean) {
    suspend operator fun invoke(collector: FlowCollector<ResultMy<Boolean>>) {
        try {
            val data = NetworkUtils.sysService().logOff()
            if (isNeedCallback) {
                collector.emit(data)
            } else {
                if (data.isSuccess()) {
                    collector.emit(data)
                } else {
                    throw IllegalStateException(data.desc.toString())
                }
            }
        } catch (e: Throwable) {
            // With a callback the failure is emitted as a result instead of thrown
            if (!isNeedCallback) {
                throw e
            } else {
                // A caught failure becomes code -1, carrying the exception message and null data.
                collector.emit(ResultMy(-1, e.message, null))
            }
        }
    }
}
