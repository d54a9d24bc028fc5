/*
 * Sends an emotion-delete request for emojiId and emits the result into the flow. With
 * isNeedCallback false, only successes are emitted and failures propagate as exceptions.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<*>>.commonVMEmotionDelFlow(
    isNeedCallback: Boolean,
    emojiId: String
) {
    try {
        val result = NetworkUtils.sysService().emotionDel(emojiId)
        if (isNeedCallback) {
            emit(result)
        } else {
            if (result.isSuccess) {
                emit(result)
            } else {
                throw IllegalStateException("${result.desc}")
            }
        }

    } catch (e: Throwable) {
        if (!isNeedCallback) {
            throw e
        } else {
            // With isNeedCallback true, errors are emitted as a result with code -1 and the
            // exception message.
            emit(ResultMy(-1, e.message, null))
        }

    }

}
