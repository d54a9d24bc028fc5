/*
 * Deletes one member song via the system service and feeds the response into a ResultMy flow;
 * isNeedCallback decides whether failures arrive as emitted results or thrown exceptions.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultMy<*>>.deleteMusicNetworkFlow(isNeedCallback: Boolean, songId: Long) {
    try {
        val rsp = NetworkUtils.sysService()
            .deleteMemberSongs(arrayListOf(songId))
        if (isNeedCallback) {
            emit(rsp)
        } else {
            if (rsp.isSuccess()) {
                emit(rsp)
            } else {
                // Lands in the catch below, which rethrows it because isNeedCallback is false.
                error("${rsp.desc}")
            }
        }
    } catch (e: Throwable) {
        if (isNeedCallback) {
            emit(ResultMy<Any>(-1, desc = e.message, data = null))
        } else {
            // 将错误分发给后续流程
            throw e
        }
    }
}
