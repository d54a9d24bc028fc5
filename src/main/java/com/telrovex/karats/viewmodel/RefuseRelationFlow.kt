/*
 * Calls the refuse-relation service and emits its response, either reporting failures as an
 * emitted result or rethrowing them.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<Any>>.refuseRelationFlow(isNeedCallback: Boolean, relationId: String) {
    try {
        val response = NetworkUtils.sysService().refuseRelation(relationId)
        if (isNeedCallback) {
            emit(response)
        } else {
            // An unsuccessful response becomes an exception here, which the catch below rethrows.
            if (!response.isSuccess) throw IllegalStateException(response.desc.toString())
            emit(response)
        }
    } catch (throwable: Throwable) {
        if (isNeedCallback) {
            // A failure is emitted with code -1, the exception message and null data.
            emit(ResultMy(-1, throwable.message, null))
        } else {
            throw throwable
        }
    }
}
