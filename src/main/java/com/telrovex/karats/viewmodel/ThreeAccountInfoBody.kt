/*
 * Fetches third-party account info from the system service and emits the result into a flow. If
 * isNeedCallback is true, every response is emitted, and a caught failure becomes a ResultMy with
 * -1, the message and null. Otherwise only successful responses are emitted.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.account.ThirdAccountInfoBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultMy<List<ThirdAccountInfoBean>>>.threeAccountInfoBody(isNeedCallback:Boolean) {
    try {
        val res = NetworkUtils.sysService().run {
            NetworkUtils.sysService().threeAccountInfo()
        }
        if (isNeedCallback){
            emit(res)
        }else{
            if (res.isSuccess()) {
                emit(res)
            } else {
                val msg = res.desc.toString()
                // The catch below rethrows this because isNeedCallback is false, so the collector
                // gets an exception.
                throw IllegalStateException(msg)
            }
        }
    } catch (e: Throwable) {
        if (isNeedCallback) {
            emit(ResultMy(-1, e.message, null))
        } else {
            throw e
        }
    }
}
