/*
 * Asks the service for a card gift for the current club and emits the result into a flow.
 * isNeedCallback decides whether failures are emitted or thrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import com.telrovex.karats.AppMemory
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<out String?>>.getCardGiftFlow(
    isNeedCallback: Boolean,
    giftId: Int
) {
    try {
        val my = NetworkUtils.sysService().getCardGift(
            (AppMemory.clubInfoMutable.value)?.clubId ?: "",
            giftId
        )
        // With isNeedCallback, unsuccessful results also reach the collector as they are.
        if (isNeedCallback) {
            emit(my)
        } else {
            if (my.isSuccess) {
                emit(my)
            } else {
                // Caught by the catch below, which rethrows it because isNeedCallback is false.
                throw IllegalStateException(my.desc.toString())
            }
        }
    } catch (e: Throwable) {
        if (isNeedCallback) {
            val myResult = ResultMy<String?>(-1, e.message, null)
            emit(myResult)
        } else {
            throw e
        }
    }
}
