/*
 * Runs the chat check for a member and emits its result, either passing on every outcome or
 * turning failures into exceptions.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<String>>.chatCheckFlow(memberId: String, isNeedCallback: Boolean) {
    kotlin.runCatching {
        NetworkUtils.sysService().chatCheck(memberId).let {
            // With a callback, unsuccessful results are still emitted; without one, they throw
            // with the result's desc.
            if (isNeedCallback) emit(it) else if (it.isSuccess) emit(it) else throw IllegalStateException("${it.desc}")
        }
    }.onFailure {
        // With a callback, any error becomes a code -1 result carrying its message; otherwise it
        // is rethrown to the collector.
        if (isNeedCallback) emit(ResultMy(-1, it.message, null)) else throw it
    }
}
