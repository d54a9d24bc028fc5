/*
 * Sends an unfollow request for userId and emits the result into the collector; isNeedCallback
 * true emits every outcome, false emits only successes and throws otherwise.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun unBlockRequest(
    collector: FlowCollector<ResultMy<Any>>,
    isNeedCallback: Boolean, userId: String,
) {
    try {
        val result =
            NetworkUtils.sysService().unFollowUser(userId, 2)
        if (isNeedCallback) {
            collector.emit(result)
        } else {
            if (result.isSuccess()) {
                collector.emit(result)
            } else {
                // The failed result's desc becomes the message; the catch below rethrows it.
                throw IllegalStateException("${result.desc}")
            }
        }
    } catch (e: Throwable) {
        if (isNeedCallback) {
            // Any error is emitted as a result with code -1 and null data.
            collector.emit(ResultMy(-1, e.message, null))
        } else {
            throw e
        }
    }
}
