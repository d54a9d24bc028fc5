/*
 * Requests face recheck parameters and emits the result, and isNeedCallback decides whether
 * failures reach the collector as results or as exceptions.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.account.FaceVerifyParamsResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<FaceVerifyParamsResBean>>.faceRecheckFlow(isNeedCallback: Boolean) {
    try {
        val my = NetworkUtils.sysService().faceRecheck()
        if (isNeedCallback) {
            emit(my)
        } else if (my.isSuccess()) {
            emit(my)
        } else {
            // Without a callback, a non-success response becomes an exception carrying desc, so
            // only successes are emitted.
            throw IllegalStateException("${my.desc}")
        }
    } catch (e: Throwable) {
        if (isNeedCallback) {
            emit(ResultMy(-1, e.message, null))
        } else {
            throw e
        }
    }
}
