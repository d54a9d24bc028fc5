/*
 * Sends count and bankId, both as strings, to tixianKela on the system service and emits the
 * ResultMy it returns. With isNeedCallback true, every outcome reaches the collector as a result.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils

import kotlinx.coroutines.flow.FlowCollector

class WalletVMTixianKelaFlow(val isNeedCallback: Boolean, val count: String, val bankId: String) :
    suspend (FlowCollector<ResultMy<Any>>) -> Unit {

    override suspend fun invoke(p1: FlowCollector<ResultMy<Any>>) {
        try {
            val resultMy = NetworkUtils.sysService().tixianKela(count, bankId)

            if (isNeedCallback) {
                p1.emit(resultMy)
            } else if (resultMy.isSuccess()) {
                p1.emit(resultMy)
            } else {
                // With isNeedCallback false, an unsuccessful result becomes an exception holding
                // its desc, which the catch below rethrows.
                throw IllegalStateException(resultMy.desc.toString())
            }

        } catch (e: Throwable) {
            if (isNeedCallback) {
                // A failed request becomes a result with code -1, the exception message and no
                // data.
                p1.emit(ResultMy(-1, e.message, null))
            } else {
                throw e
            }
        }
    }

}
