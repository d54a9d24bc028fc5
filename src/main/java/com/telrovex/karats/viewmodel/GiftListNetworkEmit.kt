/*
 * Fetches a club's gift list and emits it into a flow. When isNeedCallback is true, every outcome
 * reaches the collector as a result, including thrown errors. Otherwise only successful responses
 * are emitted and failures propagate as exceptions.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.club.GiftPageTitleBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultMy<List<GiftPageTitleBean>>>.emitGiftListNetwork(
    isNeedCallback: Boolean,
    clubId: String
) {
    try {
        val response = NetworkUtils.sysService().getGiftList(2, clubId)
        if (isNeedCallback) {
            emit(response)
        } else if (response.isSuccess()) {
            emit(response)
        } else {
            throw IllegalStateException(response.desc.toString())
        }
    } catch (e: Throwable) {
        if (isNeedCallback) {
            // A thrown error becomes a result with code -1, the exception message and null data.
            emit(ResultMy(-1, e.message, null))
        } else {
            // This also rethrows the IllegalStateException from the unsuccessful-response branch,
            // since this catch receives it too.
            throw e
        }
    }
}
