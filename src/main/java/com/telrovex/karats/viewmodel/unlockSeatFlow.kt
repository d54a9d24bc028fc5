/*
 * Builds a cold flow that calls unlockSeat once and emits a single ResultMy.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.flow

internal fun unlockSeatFlow(isNeedCallback: Boolean) = flow<ResultMy<*>> {
    try {
        val service = NetworkUtils.sysService()
        val result = service.unlockSeat()
        // With a callback, every result is emitted as is, whatever it reports; otherwise a failed
        // result becomes an exception.
        if (isNeedCallback) {
            emit(result)
        } else {
            if (result.isSuccess) {
                emit(result)
            } else {
                throw IllegalStateException(result.desc.toString())
            }
        }
    } catch (e: Throwable) {
        // With a callback, errors arrive as code -1 with the message; without one, they reach the
        // collector.
        if (isNeedCallback) {
            emit(ResultMy(-1, e.message, null))
        } else {
            throw e
        }
    }
}
