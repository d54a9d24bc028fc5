/*
 * Sends a custom message request for memberId and emits one result. With isNeedCallback, any
 * failure arrives as a value; without it, failures are thrown to the collector.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<Any>>.customMessageFetch(
    isNeedCallback: Boolean, memberId: String
) {
    try {
        NetworkUtils.sysService().customMessage(memberId).let {
            // In callback mode, the response is emitted as is, whether it succeeded or not.
            if (isNeedCallback) {
                emit(it)
                return@let
            }
            if (!it.isSuccess()) {
                throw IllegalStateException(it.desc.toString())
            }
            emit(it)
        }
    } catch (e: Throwable) {
        // A failure becomes a result with code -1 and the exception message.
        if (isNeedCallback) {
            emit(ResultMy<Any>(-1, e.message, null))
        } else {
            throw e
        }
    }
}
