/*
 * Calls showSongPool on the system service and emits its result into the collecting flow, either
 * every outcome or only successes.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.club.MusicShowShare
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集显示共享
 * @param [isNeedCallback] 是否需要回调
 * @return [Unit]
 */
suspend fun FlowCollector<ResultMy<out MusicShowShare?>>.collectShowShare(
    isNeedCallback: Boolean,
) {
    try {
        val service = NetworkUtils.sysService()
        val result = service.showSongPool()
        when {
            // With isNeedCallback, even a failed result is emitted as it is.
            isNeedCallback -> emit(result)
            result.isSuccess -> {
                emit(result)
            }
            else -> throw IllegalStateException(result.desc.toString())
        }
    } catch (ex: Throwable) {
        // When callbacks are wanted, errors become a result with code -1; otherwise they are
        // rethrown.
        when {
            isNeedCallback -> {
                emit(ResultMy(-1, ex.message, null))
            }
            else -> throw ex
        }
    }
}
