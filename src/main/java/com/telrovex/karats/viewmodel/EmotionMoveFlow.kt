/*
 * Calls emotionMove for one emoji id and emits its result into the collecting flow, and
 * isNeedCallback decides whether failures are emitted or thrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<Any>>.emotionMoveFlow(isNeedCallback: Boolean, emojiId: String) {
    try {
        val my = NetworkUtils.sysService().emotionMove(emojiId)
        if (isNeedCallback) {
            emit(my)
        } else if (my.isSuccess()) {
            emit(my)
        } else {
            throw IllegalStateException("${my.desc}")
        }
    } catch (e: Throwable) {
        // With a callback, every throwable caught here, including the non-success thrown above, is
        // emitted as code -1 with its message.
        if (isNeedCallback) {
            emit(ResultMy(-1, e.message, null))
        } else {
            throw e
        }
    }
}
