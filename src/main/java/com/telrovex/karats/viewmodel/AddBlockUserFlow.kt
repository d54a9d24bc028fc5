/*
 * Blocks a member through the system service and emits the server reply into the flow, or fails
 * the flow when no callback is wanted.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultMy<*>>.addBlockUserFlow(isNeedCallback: Boolean,
    memberId: String
) {
    try {
        val result = NetworkUtils.sysService().opBlockUser(memberId)
        if (isNeedCallback) {
            emit(result)
            return
        }
        if (result.isSuccess()) {
            emit(result)
        } else {
            // error() throws IllegalStateException, which the catch below rethrows, so the flow
            // fails with the server's desc.
            error(result.desc.toString())
        }
    } catch (e: Throwable) {
        if (isNeedCallback) {
            emit(ResultMy(-1, e.message, null))
        } else {
            throw e
        }
    }
}
