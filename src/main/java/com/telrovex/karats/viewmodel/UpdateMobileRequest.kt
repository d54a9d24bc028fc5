/*
 * Calls the updateMobile service and emits its result to the collector. isNeedCallback decides
 * whether failures are emitted as results or thrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<Any>?>.`updateMobileRequest`(
    `isNeedCallback`: Boolean,
    `phone`: String,
    `prefix`: String,
    `code`: String,
): Unit {
    try {
        val `result`: ResultMy<Any> = NetworkUtils.sysService().`updateMobile`(`phone`, `prefix`, `code`)
        if (isNeedCallback) {
            emit(`result`)
        } else if (`result`.isSuccess()) {
            emit(`result`)
        } else {
            // This branch runs only when isNeedCallback is false, so the catch rethrows the
            // IllegalStateException from error.
            error(`result`.desc.toString())
        }
    } catch (e: Throwable) {
        if (isNeedCallback) {
            // A failed call becomes a result with code -1 and the exception message.
            emit(ResultMy(-1, e.message, null))
        } else {
            throw e
        }
    }
}
