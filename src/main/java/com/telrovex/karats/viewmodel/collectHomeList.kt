/*
 * Fetches one page of home list entries from the system service and emits it into the flow. With a
 * callback, every response is emitted; without one, only successful responses are emitted.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.home.HomeClubResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

// With a callback, failures are emitted as a result with code -1; otherwise they are rethrown.
private suspend fun FlowCollector<ResultMy<out ResultListItemBean<HomeClubResBean>>>.collectHomeList(
    isNeedCallback: Boolean,
    categoryId: Int?,
    currentPage: Int
) {
    try {
        val result = NetworkUtils.sysService().getHomeList(categoryId, currentPage)
        if (isNeedCallback) {
            // With a callback, a failed result is emitted as-is, so the collector must check its
            // success itself.
            emit(result)
        } else if (result.isSuccess()) {
            emit(result)
        } else {
            // Caught below and, since there is no callback, rethrown carrying the result's desc
            // text.
            throw IllegalStateException(result.desc.toString())
        }
    } catch (e: Throwable) {
        if (isNeedCallback) {
            emit(ResultMy(-1, e.message, null))
        } else {
            throw e
        }
    }
}
