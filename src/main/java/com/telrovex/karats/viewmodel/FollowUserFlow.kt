/*
 * Sends a follow request for toId and emits the relationship result. With isNeedCallback, failures
 * become a code -1 result; otherwise only successes are emitted and failures are thrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.account.UserRelationshipBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultMy<UserRelationshipBean>>.followUserFlow(isNeedCallback: Boolean, toId: String) {
    try {
        val result = NetworkUtils.sysService().followUser(toId)
        if (isNeedCallback) {
            emit(result)
        } else {
            if (result.isSuccess) {
                emit(result)
            } else {
                // An unsuccessful response becomes an exception carrying desc, which the catch
                // below rethrows.
                throw IllegalStateException(result.desc.toString())
            }
        }
    } catch (e: Throwable) {
        // With a callback, failures are delivered as an error result instead of being rethrown
        if (isNeedCallback) {
            emit(ResultMy(-1, e.message, null))
        } else {
            throw e
        }
    }
}
