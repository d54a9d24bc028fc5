/*
 * Calls the face-verification service and emits its response to the collector. With
 * isNeedCallback, failures arrive as a code -1 result carrying the exception message; without it,
 * only successful responses are emitted and failures are thrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultMy<Boolean>>.faceVerifyResSuccessFlow(isNeedCallback: Boolean, realName: String,
                                                                      idCard: String, hFaceId: String, orderNo: String) {
    try {
        val result = NetworkUtils.sysService().faceVerifyResSuccess(realName,idCard,hFaceId,orderNo)
        if (isNeedCallback) {
            emit(result)
        } else {
            if (result.isSuccess) {
                emit(result)
            } else {
                // Unsuccessful responses become exceptions carrying desc, so the catch below
                // rethrows them.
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
