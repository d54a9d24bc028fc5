/*
 * Sends a join-or-exit game request for the given operationType and emits the response into the
 * enclosing flow. In callback mode failures are emitted as results too; otherwise only successes
 * are emitted and failures reach the collector as exceptions.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.game.GameResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * 游戏 加入 或 退出 请求 拓展方法
 */
internal suspend fun FlowCollector<ResultMy<GameResBean>>.gameJoinOrExitRequest(
    isNeedCallback: Boolean,
    gameType: String,
    roomId: String,
    operationType: String,
    toPlayerId: String,
) {
    try {
        val result =
            NetworkUtils.sysService().gameJoinOrExit(gameType, roomId, operationType, toPlayerId)

        // Unsuccessful responses are emitted here without being checked.
        if (isNeedCallback) {
            emit(result)
            return
        }

        if (!result.isSuccess()) {
            val exce = result.desc.toString()
            error(exce)
        }

        emit(result) // Emit the successful result
    } catch (e: Throwable) {
        if (isNeedCallback) {
            // A caught failure becomes code -1, the exception message and null data.
            val errorResult =
                ResultMy<GameResBean>(-1, e.message, null)
            emit(errorResult)
        } else {
            throw e // Rethrow the exception if not needing callback
        }
    }
}
