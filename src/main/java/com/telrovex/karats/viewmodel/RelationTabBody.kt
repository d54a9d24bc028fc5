/*
 * Fetches relationTab for hostMemberId and emits the result; isNeedCallback decides whether
 * failures are emitted as values or thrown to the collector.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.relation.RelationTabResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<RelationTabResBean>>.relationTabBody(
    isNeedCallback: Boolean,
    hostMemberId: String
) {
    try {
        val sysSer = NetworkUtils.sysService()
        val res = NetworkUtils.sysService().relationTab(hostMemberId)
        if (isNeedCallback) emit(res)
        else {
            // Without a callback, a non-success result becomes an exception holding desc, and the
            // catch block rethrows it.
            if (!res.isSuccess()) throw IllegalStateException(res.desc.toString())
            else emit(res)
        }
    } catch (e: Throwable) {
        // With a callback the failure is delivered as a result with code -1
        if (isNeedCallback) ResultMy<RelationTabResBean>(-1, e.message, null).apply { emit(this) }
        else throw e
    }
}
