/*
 * Wraps the Alipay verify request in a cold flow, so the request runs again on each collection.
 * With isNeedCallback set, the collector gets each outcome as a value. Without it, only successful
 * results are emitted, and failures reach the collector as exceptions.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.wallet.AlipayVerifyResBean
import com.base.network.NetworkUtils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun WalletVM.alipayVerifyFlow(
    isNeedCallback: Boolean,
    alipay: String
): Flow<ResultMy<out AlipayVerifyResBean?>> {
    return flow {
        try {
            var res=NetworkUtils.sysService().alipayVerify(alipay)
            if (isNeedCallback) {
                emit(res)
                return@flow
            }
            if (res.isSuccess()) {
                emit(res)
            } else {
                throw IllegalStateException(res.desc.toString())
            }
        } catch (e: Throwable) {
            if (isNeedCallback) {
                // A failure becomes a result with code -1, the exception message and no data.
                emit(ResultMy(-1, e.message, null))
            } else {
                throw e
            }
        }
    }
}
