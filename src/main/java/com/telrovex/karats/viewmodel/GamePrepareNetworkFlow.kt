/*
 * Calls the system service's gamePrepare for one game type and room and emits the response into
 * this flow. With isNeedCallback every response is emitted as is; without it only successful ones
 * are, and anything else throws to the collector.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.game.GameResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultMy<GameResBean>>.gamePrepareNetwork(
    isNeedCallback: Boolean,
    gameType: String,
    roomId: String,
) {
    try {
        val net = NetworkUtils.sysService().gamePrepare(gameType, roomId)
        if (isNeedCallback) {
            emit(net)
        } else if (net.isSuccess) {
            emit(net)
        } else {
            // The response's desc becomes the message; a null desc yields the text "null".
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
