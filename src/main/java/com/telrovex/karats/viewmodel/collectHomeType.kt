/*
 * Fetches the home type list from the system service and emits it into the flow. With a callback,
 * every response is emitted; without one, only successful responses are emitted.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.home.HomeClubTypeResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

// With a callback, failures are emitted as a result with code -1; otherwise they are rethrown.
private suspend fun FlowCollector<ResultMy<out List<HomeClubTypeResBean>>>.collectHomeType(
    isNeedCallback: Boolean
) {
    try {
        val result = NetworkUtils.sysService().getHomeType()
        if (isNeedCallback) {
            // Failed results are emitted unchanged here, so the collector checks success itself.
            emit(result)
        } else if (result.isSuccess()) {
            emit(result)
        } else {
            // The catch below rethrows this because there is no callback.
            throw IllegalStateException(result.desc.toString())
        }
    } catch (e: Throwable) {
        if (isNeedCallback) {
            emit(ResultMy(-1, e.message, null))
        } else {
            throw e
        }
    }
}
