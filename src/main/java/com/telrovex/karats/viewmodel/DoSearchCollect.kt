/*
 * Runs one member-or-club search and emits the SearchInfoBean reply; isNeedCallback decides
 * whether failures are emitted or thrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.sys.SearchInfoBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<out SearchInfoBean>>.doSearchCollect(
    isNeedCallback: Boolean,
    memberOrClub: String
) {
    try {
        val it = NetworkUtils.sysService().doSearch(memberOrClub)
        if (isNeedCallback) {
            emit(it)
        } else if (it.isSuccess()) {
            emit(it)
        } else {
            // Without a callback, only successful replies pass; any other reply throws with desc's
            // text.
            throw IllegalStateException(it.desc.toString())
        }
    } catch (e: Throwable) {
        if (isNeedCallback) {
            // With a callback, failures become code -1 results with null data.
            emit(ResultMy(-1, e.message, null))
        } else {
            throw e
        }
    }
}
