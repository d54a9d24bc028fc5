/*
 * Calls deleteClubActive for one activity id and emits the outcome to the given collector;
 * isNeedCallback decides whether failures are emitted or thrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

class DeleteClubActiveRequest(private val isNeedCallback: Boolean, private val activityId: String ) {
    suspend operator fun invoke(collector: FlowCollector<ResultMy<Boolean>>) {

        try {

            val result= NetworkUtils.sysService().deleteClubActive(activityId)

            if(isNeedCallback) {
                collector.emit(result)
                return
            }
            // Only reached outside callback mode, so an unsuccessful result becomes an exception
            // instead of being emitted.
            if(!result.isSuccess) {
                throw IllegalStateException(result.desc.toString())
            }
            collector.emit(result)

        } catch (e: Throwable) {
            if(isNeedCallback) {
                // report the failure to the caller as an error result
                collector.emit(ResultMy(-1, e.message, null))
            }else {
                // This also rethrows the exception raised above for an unsuccessful result.
                throw e
            }
        }

    }
}
