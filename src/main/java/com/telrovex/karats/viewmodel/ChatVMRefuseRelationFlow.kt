/*
 * Runs the refuseRelation service call for relationId inside a flow. When isNeedCallback is true,
 * every outcome is emitted, including failures. When it is false, only successful results are
 * emitted and any failure propagates to the collector.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

@Suppress("NonAsciiCharacters")
private suspend fun FlowCollector<ResultMy<Any>>.refuseRelationFlow(
    isNeedCallback: Boolean,
    relationId: String
) {
    try {
        val result = NetworkUtils.sysService().refuseRelation(relationId)
        if (isNeedCallback) {
            emit(result)
        } else {
            if (result.isSuccess()) {
                emit(result)
            } else {
                // The catch below rethrows this exception unchanged, because isNeedCallback is
                // false on this path.
                throw IllegalStateException("${result.desc}")
            }
        }
    } catch (e: Throwable) {
        if (isNeedCallback) {
            emit(ResultMy(-1, e.message, null))
        } else {
            throw e
        }
    }
}
