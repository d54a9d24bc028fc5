/*
 * Sends a game invitation through the system service and emits the response into the enclosing
 * flow, and isNeedCallback chooses whether failures are emitted as results or thrown to the
 * collector.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * 游戏邀请 加入 请求 拓展方法
 */
internal suspend fun FlowCollector<ResultMy<Any>>.gameInvitationRequest(
    isNeedCallback: Boolean,
    gameType: String,
    toPlayerId: String,
    prepareRoomId: String,
) {
    try {
        val result = NetworkUtils.sysService().gameInvitation(gameType, toPlayerId, prepareRoomId)

        if (isNeedCallback) {
            emit(result)
            return
        }

        if (!result.isSuccess()) {
            val exce = result.desc.toString()
            // error() throws IllegalStateException carrying the server's desc, which the catch
            // below rethrows.
            error(exce)
        }
        emit(result) // Emit the successful result
    } catch (e: Throwable) {
        if (isNeedCallback) {
            // A caught failure is emitted as code -1 with the exception message.
            val errorResult =
                ResultMy<Any>(-1, e.message, null)
            emit(errorResult)
        } else {
            throw e // Rethrow the exception if not needing callback
        }
    }
}
