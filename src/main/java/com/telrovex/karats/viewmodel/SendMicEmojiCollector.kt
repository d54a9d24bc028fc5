/*
 * Sends a mic emoji for the current club and emits the server result into a flow, and
 * isNeedCallback decides whether failures are emitted or thrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import com.telrovex.karats.AppMemory
import kotlinx.coroutines.flow.FlowCollector

internal class SendMicEmojiCollector(
    private val isNeedCallback: Boolean,
    private val emojiId: String,
    private val micId: Int
) {
    suspend fun collect(collector: FlowCollector<ResultMy<*>>) {
        try {
            // A missing club falls back to an empty club id, and the call is still made.
            val res = NetworkUtils.sysService().sendMicEmoji(AppMemory.clubInfoMutable.value?.clubId?:"",emojiId,micId)
            if (isNeedCallback) {
                collector.emit(res)
            } else if (!res.isSuccess()) {
                // The catch below rethrows this, because isNeedCallback is false on this branch.
                throw IllegalStateException(res.desc.toString())
            }else{
                collector.emit(res)
            }
        } catch (e: Throwable) {
            if (isNeedCallback) {
                // Any exception, network errors included, becomes a result with code -1 and the
                // exception's message.
                collector.emit(ResultMy(-1, e.message, null))
            } else {
                throw e
            }
        }
    }
}
