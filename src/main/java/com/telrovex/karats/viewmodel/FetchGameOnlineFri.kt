/*
 * Loads online friends for the given gameType and emits them, either passing every outcome
 * downstream or failing the flow.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.game.GamePlayerBean
import com.base.network.NetworkUtils

import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求指定游戏类型的在线好友：需要回调时出错也发出 code 为 -1 的结果，否则失败时抛出异常
 */
suspend fun FlowCollector<ResultMy<List<GamePlayerBean>>>.fetchGameOnlineFri(isNeedCallback: Boolean, gameType: String) {
    try {
        val resp = NetworkUtils.sysService().getGameOnlineFri(gameType)
        if (isNeedCallback) {
            // The response is emitted as is, even when it is not successful.
            emit(resp)
        } else {
            if (resp.isSuccess) {
                emit(resp)
            } else {
                // Caught below and rethrown there, since isNeedCallback is false.
                throw IllegalStateException(resp.desc.toString())
            }
        }
    } catch (e: Throwable) {
        if (isNeedCallback) {
            // Any failure becomes a result with code -1, the message and null data.
            emit(ResultMy(-1, e.message, null))
        } else {
            throw e
        }
    }
}
