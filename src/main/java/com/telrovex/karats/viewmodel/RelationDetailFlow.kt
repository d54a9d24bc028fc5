/*
 * Requests relation details for a host and partner member pair and emits the response; with a
 * callback, failures arrive as an emitted result instead of an exception.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.relation.RelationDetailResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<out RelationDetailResBean?>>.relationDetailFlow(
    isNeedCallback: Boolean,
    hostMemberId: String,
    partnerMemberId: String
) {
    try {
        val response = NetworkUtils.sysService().relationDetail(hostMemberId, partnerMemberId)
        if (isNeedCallback) {
            emit(response)
        } else {
            // An unsuccessful response throws with its description as the message, and the catch
            // then rethrows it.
            if (!response.isSuccess) throw IllegalStateException(response.desc.toString())
            emit(response)
        }
    } catch (throwable: Throwable) {
        if (isNeedCallback) {
            emit(ResultMy(-1, throwable.message, null))
        } else {
            throw throwable
        }
    }
}
