/*
 * Fetches one Alipay withdrawal and emits the response: in callback mode every outcome becomes a
 * result, otherwise an unsuccessful response fails the flow.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.flow

//提现到支付宝
suspend fun withdrawAlipayFlow(isNeedCallback:Boolean, amount: Int) = flow<ResultMy<*>> {
    try {
        val response = NetworkUtils.sysService().withdrawAlipay(amount)
            if (isNeedCallback){
                emit(response)
            }else{
                if (!response.isSuccess()){
                    throw IllegalStateException(response.desc.toString())
                }
                emit(response)
            }
    } catch (e: Throwable) {
        // Callback mode emits any error as a code -1 result; otherwise the error, including the
        // one for a failed response, propagates.
        if (isNeedCallback){
            emit(ResultMy<Any>(-1, e.message,null))
        }else{
            throw e
        }
    }
}
