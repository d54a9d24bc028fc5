/*
 * Requests one page of getTixianList results using pageInfo.page and pageInfo.pageNum. It emits
 * the paged ResultMy<ResultListItemBean<TixianResBean>> response into the receiver collector.
 * isNeedCallback chooses between emitting every outcome and emitting only successes while throwing
 * failures.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.sys.PageInfo
import com.base.bean.wallet.TixianResBean
import com.base.network.NetworkUtils

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<ResultListItemBean<TixianResBean>>>.getTixianListFlow(isNeedCallback: Boolean, pageInfo: PageInfo) {
    try {
        val data = NetworkUtils.sysService().getTixianList(pageInfo.page, pageInfo.pageNum)
        // Without a callback, only successful results reach the collector. An unsuccessful one
        // becomes an exception carrying its desc, which the catch below rethrows.
        if (isNeedCallback || data.isSuccess) {
            // This one condition covers both modes: with a callback any result passes, and
            // otherwise only a success does.
            emit(data)
        } else {
            throw IllegalStateException(data.desc.toString())
        }
    } catch (e1: Throwable) {
        // With a callback, failures are emitted as a result with code -1 instead of being thrown
        if (isNeedCallback) {
            emit(ResultMy(-1, e1.message, null))
        } else {
            throw e1
        }
    }
}
