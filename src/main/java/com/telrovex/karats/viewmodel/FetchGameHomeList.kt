/*
 * Loads the home game list and emits it, either passing every outcome downstream or failing the
 * flow.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.game.GameListResBean
import com.base.network.NetworkUtils

import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求首页游戏列表：需要回调时出错也发出 code 为 -1 的结果，否则失败时抛出异常
 */
suspend fun FlowCollector<ResultMy<List<GameListResBean>>>.fetchGameHomeList(isNeedCallback: Boolean) {
    try {
        val resp = NetworkUtils.sysService().getGameHomeList()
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
