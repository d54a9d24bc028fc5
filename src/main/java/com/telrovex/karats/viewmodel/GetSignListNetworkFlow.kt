/*
 * Calls signList on the sys service and emits its result to the collector. With isNeedCallback,
 * any response, success or not, is emitted as is.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.sys.SignListResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

// With isNeedCallback, failures are emitted as an error result instead of being thrown.
private suspend fun FlowCollector<ResultMy<SignListResBean>>.getSignListNetworkFlow(isNeedCallback: Boolean) {
    try {
        val result = NetworkUtils.sysService().signList()
        if (isNeedCallback) {
            this.emit(result)
        } else {
            // Without isNeedCallback, a non-success response is raised carrying its desc.
            if (!result.isSuccess()) throw IllegalStateException("${result.desc}")
            this.emit(result)
        }
    } catch (e: Throwable) {
        // Rethrown here, so a failure or non-success response emits nothing.
        if (!isNeedCallback) throw e
        this.emit(ResultMy(-1, e.message, null))
    }

}
