/*
 * Calls the system service's gameStart for one game type and room and emits the untyped response
 * into this flow. With isNeedCallback every response is emitted; without it only successful ones,
 * and failures are thrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultMy<Any>>.gameStartNetwork(
    isNeedCallback: Boolean,
    gameType: String,
    roomId: String,
) {
    try {
        val net = NetworkUtils.sysService().gameStart(gameType, roomId)
        if (isNeedCallback) {
            emit(net)
        } else if (net.isSuccess) {
            emit(net)
        } else {
            // A null desc turns into the message text "null".
            throw IllegalStateException(net.desc.toString())
        }
    } catch (t: Throwable) {
        // With a callback, failures are delivered as a result with code -1 instead of being rethrown
        if (isNeedCallback) {
            emit(ResultMy(-1, t.message, null))
        } else {
            throw t
        }
    }
}
