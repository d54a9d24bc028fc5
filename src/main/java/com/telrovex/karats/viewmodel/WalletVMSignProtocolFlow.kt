/*
 * Calls signProtocol on the system service once and emits the returned ResultMy. The
 * isNeedCallback flag decides whether a failure reaches the collector as a result or leaves the
 * flow as an exception.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils

import kotlinx.coroutines.flow.FlowCollector

class WalletVMSignProtocolFlow(val isNeedCallback: Boolean) :
    suspend (FlowCollector<ResultMy<Any>>) -> Unit {

    override suspend fun invoke(
        p1: FlowCollector<ResultMy<Any>>
    ) {
        try {
            val resultMy = NetworkUtils.sysService().signProtocol()

            if (isNeedCallback) {
                p1.emit(resultMy)
            } else if (resultMy.isSuccess()) {
                p1.emit(resultMy)
            } else {
                // With isNeedCallback false, an unsuccessful result turns into an exception
                // carrying its desc text, which the catch below rethrows.
                throw IllegalStateException(resultMy.desc.toString())
            }

        } catch (e: Throwable) {
            if (isNeedCallback) {
                // A thrown request becomes a result with code -1, the exception message and null
                // data.
                p1.emit(ResultMy(-1, e.message, null))
            } else {
                throw e
            }
        }
    }

}
