/*
 * Sends a createClub request and emits its ResultMy reply to the collector, with isNeedCallback
 * choosing whether failures are emitted as results or thrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultMy<*>>.createClubFlow(
    isNeedCallback: Boolean,
    categoryId: Int,
    name: String,
    logo: String
) {
    try {
        NetworkUtils.sysService().createClub(
            categoryId,
            name,
            logo
        ).let {
            if (isNeedCallback) {
                emit(it)
            } else {
                if (it.isSuccess()) {
                    emit(it)
                } else {
                    // The catch below receives this and rethrows it, since isNeedCallback is false
                    // here.
                    throw IllegalStateException(it.desc.toString())
                }
            }
        }
    } catch (e: Throwable) {
        if (isNeedCallback) {
            // Any failure, from the request or an unsuccessful reply, becomes code -1 with the
            // exception's message.
            emit(ResultMy(-1, e.message, null))
        } else throw e
    }
}
