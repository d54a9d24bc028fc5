package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.enumRes.RelationShipEnum
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

// Without a callback, failures are thrown into the flow instead of being emitted as a result.
suspend  fun FlowCollector<ResultMy<Any>>.removeBlackFlow(
    isNeedCallback: Boolean,
    toId: String,
    relationship: RelationShipEnum
) {
    try {
        val response = NetworkUtils.sysService()
            .unFollowUser(toId, relationship.type)
        // With a callback, an unsuccessful response is still emitted for the caller to check;
        // otherwise it becomes an exception.
        if (!isNeedCallback && !response.isSuccess()) {
            throw IllegalStateException("${response.desc}")
        }
        emit(response)

    } catch (e: Throwable) {
        if (!isNeedCallback) {
            throw e
        }
        // Thrown errors become a result with code -1 and no data.
        emit(ResultMy(-1, e.message, null))
    }
}
