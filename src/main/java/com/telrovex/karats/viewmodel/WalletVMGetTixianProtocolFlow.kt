/*
 * Fetches the Tixian protocol from the system service and emits it to the collector.
 * isNeedCallback decides whether failures reach the collector as results or propagate to the
 * caller as exceptions.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.wallet.TixianProtocolResBean
import com.base.network.NetworkUtils

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<TixianProtocolResBean>>.getTixianProtocolFlow(isNeedCallback: Boolean) {
    try {
        val data = NetworkUtils.sysService().getTixianProtocol()
        // With a callback, an unsuccessful result still reaches the collector. Otherwise it
        // becomes an exception carrying its desc, and the catch rethrows it.
        if (isNeedCallback || data.isSuccess) {
            emit(data)
        } else {
            throw IllegalStateException(data.desc.toString())
        }
    } catch (e1: Throwable) {
        // With a callback, failures are emitted as a result with code -1 instead of being thrown
        if (isNeedCallback) {
            // For example, a timeout in the service call with isNeedCallback set is emitted as
            // ResultMy(-1, the timeout's message, null), so the collector sees a failed result
            // instead of an exception.
            emit(ResultMy(-1, e1.message, null))
        } else {
            throw e1
        }
    }
}
