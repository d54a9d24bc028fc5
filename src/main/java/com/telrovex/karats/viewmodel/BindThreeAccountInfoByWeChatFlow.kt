/*
 * Binds a WeChat account by sending the given code to the system service and emitting the reply
 * into the flow.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultMy<*>>.bindThreeAccountInfoByWeChatFlow(isNeedCallback: Boolean,
    code: String
) {
    try {
        val result = NetworkUtils.sysService().bindThreeAccountInfoByWeChat(code)
        // With a callback, failed replies are emitted unchanged and exceptions become ResultMy(-1,
        // message, null) instead of failing the flow.
        if (isNeedCallback) {
            emit(result)
            return
        }
        if (result.isSuccess()) {
            emit(result)
        } else {
            error(result.desc.toString())
        }
    } catch (e: Throwable) {
        if (isNeedCallback) {
            emit(ResultMy(-1, e.message, null))
        } else {
            throw e
        }
    }
}
