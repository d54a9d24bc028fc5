/*
 * Builds a cold flow that sends the game type, room, operation and target player to the system
 * service's gameJoinOrExit, emitting the result once.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.game.GameResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.flow

fun gameJoinOrExitFlow(
    isNeedCallback: Boolean,
    gameType: String,
    roomId: String,
    operationType: String,
    toPlayerId: String,
) = flow<ResultMy<GameResBean>> {
    try {
        val service = NetworkUtils.sysService()
        val resultMy = service.gameJoinOrExit(gameType, roomId, operationType, toPlayerId)
        // Without callback, an unsuccessful result throws IllegalStateException carrying desc,
        // rethrown below; with callback, failures emit code -1 with the message.
        if (isNeedCallback.not()) {
            check(resultMy.isSuccess()) { resultMy.desc.toString() }
        }
        emit(resultMy)
    } catch (e: Throwable) {
        if (isNeedCallback.not())
            throw e
        else
            emit(ResultMy(-1, e.message, null))
    }
}
