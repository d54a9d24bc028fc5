/*
 * Sends errorMsg and faceId to faceVerifyResFail once and emits the ResultMy it returns;
 * isNeedCallback decides whether a failure reaches the collector as a result or as a thrown
 * exception.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal  suspend  fun FlowCollector<ResultMy<Boolean>>.faceVerifyResFailFlow(isNeedCallback: Boolean,
    errorMsg:String,
    faceId:String,
)
{
    try {
        val response = NetworkUtils.sysService().faceVerifyResFail(errorMsg,faceId)
        if (isNeedCallback) {
            emit(response)
        } else {
            if (response.isSuccess()) {
                emit(response)
            } else {
                // Turns an unsuccessful response into an exception, which the catch below rethrows
                // unchanged.
                throw IllegalStateException(response.desc.toString())
            }
        }
    } catch (e: Throwable) {
        if (isNeedCallback) {
            emit(ResultMy(-1, e.message,null))
        } else {
            throw e
        }
    }
}
