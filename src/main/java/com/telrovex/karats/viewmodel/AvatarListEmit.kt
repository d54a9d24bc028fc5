/*
 * Fetches the avatar style list and emits the response into the flow, with isNeedCallback deciding
 * whether a failure is emitted as a result or thrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.sys.AiStyleListBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<List<AiStyleListBean>>>.avatarListEmit(isNeedCallback: Boolean,) {
    try {
        val response = NetworkUtils.sysService().getAvatarList()
        if (isNeedCallback) {
            emit(response)
        } else if (response.isSuccess) {
            emit(response)
        } else {
            throw IllegalStateException(response.desc.toString())
        }
    } catch (e: Throwable) {
        // With a callback wanted, any error, including a failed response, becomes an emitted
        // result with code -1 and the exception message.
        if (isNeedCallback) {
            emit(ResultMy(-1, e.message, null))
        } else {
            throw e
        }
    }
}
