/*
 * Sends the dissolve request for one club id and emits the returned ResultMy into the given
 * collector. isNeedCallback picks the failure mode: either emit every outcome, with thrown errors
 * turned into code -1, or emit only successes and throw otherwise.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Requests the club dissolve and emits the result; on failure emits an error result when a callback is wanted
 */
class DissolveNetworkFlow(
    private val isNeedCallback: Boolean,

    private val clubId: String

) : suspend (FlowCollector<ResultMy<out String?>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResultMy<out String?>>) {
        try {
            val result = NetworkUtils.sysService().dissolve(clubId)
            if (isNeedCallback) {
                collector.emit(result)
            } else {
                if (result.isSuccess()) {
                    collector.emit(result)
                } else {
                    // The catch below rethrows this because isNeedCallback is false on this path;
                    // a null desc becomes the message "null".
                    throw IllegalStateException("${result.desc}")
                }
            }
        } catch (e: Throwable) {
            if (isNeedCallback) {
                collector.emit(ResultMy(-1, e.message, null))
            } else {
                throw e
            }
        }
    }
}
