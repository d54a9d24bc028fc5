/*
 * Sends a join-club application and emits its result into a flow. With isNeedCallback, errors
 * become a ResultMy with code -1; without it, a failed result's desc is thrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ResultMy<String>>.applyJoinClubRequest(
    isNeedCallback: Boolean,
    clubId: String
) {
    try {
        NetworkUtils.sysService().also {
            //网络请求
            val dataResult = NetworkUtils.sysService().applyJoinClub(clubId, 1)

            // With callback, an unsuccessful result is emitted unchanged, so the collector must
            // check isSuccess itself.
            if (isNeedCallback) {
                emit(dataResult)
            } else {
                if (!dataResult.isSuccess) {
                    throw IllegalStateException(dataResult.desc.toString())
                }
                emit(dataResult)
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
