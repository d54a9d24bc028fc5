/*
 * Requests a card for the current club and emits the response; isNeedCallback decides whether
 * failures are rethrown or emitted as a code -1 result.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import com.telrovex.karats.AppMemory
import kotlinx.coroutines.flow.FlowCollector

/** 调用制卡接口并返回结果 */
suspend fun FlowCollector<ResultMy<*>>.emitMakeCard(
    isNeedCallback: Boolean,
    cardId: Int
) {
    try {
        // An empty club id is sent when no club info is held.
        val my: ResultMy<*> = NetworkUtils.sysService().makeCard(
            AppMemory.clubInfoMutable.value?.clubId ?: "",
            cardId
        )
        if (!isNeedCallback && !my.isSuccess) {
            throw IllegalStateException("${my.desc}")
        }
        emit(my)
    } catch (e: Throwable) {
        // In callback mode, any error is emitted as a result carrying its message.
        if (!isNeedCallback) throw e
        emit(ResultMy<Any>(-1, e.message, null))
    }
}
