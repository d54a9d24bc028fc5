/*
 * Builds a cold flow that calls bindPartner on the system service once per collection and emits
 * the ResultMy it returns. With isNeedCallback true, failures are emitted as results; with it
 * false, they are thrown to the collector.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun BaseViewModel.bindPartnerFlow(
    partnerId: String,
    relationType: String,
    isNeedCallback: Boolean,
): Flow<ResultMy<Any>> {
    return flow {
        try {
            val sysService = NetworkUtils.sysService()
            val result = sysService.bindPartner(partnerId, relationType)
            if (isNeedCallback) {
                emit(result)
            } else {
                // An unsuccessful result throws IllegalStateException with desc as its message.
                check(result.isSuccess()) { result.desc.toString() }
                emit(result)
            }
        } catch (e: Throwable) {
            if (isNeedCallback.not()) {
                throw e
            } else {
                // Code -1 with null data marks an error caught here.
                emit(ResultMy<Any>(-1, e.message, null))
            }
        }
    }
}
