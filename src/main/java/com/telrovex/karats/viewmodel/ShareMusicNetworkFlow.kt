/*
 * Calls shareSongs once for a single song and emits the server result. It sends 1 when isShare is
 * true and 0 otherwise.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun shareMusicFlow(
    isNeedCallback: Boolean, //发生错误是否需要回调
    songId: Long,
    isShare: Boolean
): Flow<ResultMy<out Any>> = flow {
    try {

        val result = NetworkUtils.sysService()
            .shareSongs(arrayListOf(songId),if(isShare)1 else 0)

        // Without callbacks, an unsuccessful result is thrown as IllegalStateException carrying
        // desc, and any error propagates to the collector.
        if (!isNeedCallback) {
            if (!result.isSuccess())
                throw IllegalStateException(result.desc.toString())
        }
        //返回数据
        emit(result)
    } catch (e: Throwable) {
        if (!isNeedCallback) {
            throw e
        } else {
            // With callbacks, any error is emitted as code -1 with the exception message.
            emit(ResultMy(-1, e.message, null))
        }
    }
}
