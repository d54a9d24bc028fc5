/*
 * Requests the gift lock for a gift id and type from the system service and emits the result into
 * the collecting flow, with isNeedCallback deciding whether failures are emitted or thrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<*>>.giftLockFlow(isNeedCallback: Boolean, gifId: String, type: String) {
    try {
        val result = NetworkUtils.sysService().giftLock(gifId, type)

        if (isNeedCallback) {
            emit(result)
        }else{
            if (result.isSuccess()) {
                emit(result)
            } else {
                // Without a callback, a non-success result becomes an exception whose message is
                // desc, and the catch below rethrows it.
                throw IllegalStateException(result.desc.toString())
            }
        }
    } catch (e: Throwable) {
        // With a callback, failures reach the collector as a -1 result instead of an exception
        if (isNeedCallback) {
            emit(ResultMy(-1, e.message, null))
        }else{
            throw e
        }

    }
}
