/*
 * Sends a family update request through the network service and emits the response into a flow
 * collector, with isNeedCallback choosing how failures are reported.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.family.SearchFamilyResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

class UpdateFamilyCollector(private val isNeedCallback: Boolean, private val bean: SearchFamilyResBean) {

    suspend fun collect(
        collector: FlowCollector<ResultMy<SearchFamilyResBean>>
    ) {
        try {
            val response = NetworkUtils.sysService().updateFamily(bean)
            if (isNeedCallback) {
                collector.emit(response)
            } else {
                // Without callback, only successful responses are emitted, and a failed one
                // becomes an exception carrying desc.
                if (response.isSuccess) {
                    collector.emit(response)
                } else {
                    throw IllegalStateException(response.desc.toString())
                }
            }
        } catch (e: Throwable) {
            // With callback, any error is emitted as a ResultMy with code -1 and the exception
            // message.
            if (isNeedCallback) {
                collector.emit(ResultMy(-1, e.message, null))
            } else {
                // The IllegalStateException raised for a failed response also leaves through this
                // rethrow.
                throw e
            }
        }
    }
}
