/*
 * Requests a bind-card SMS code for the given phone, with the fixed "86" argument, and emits the
 * response into the enclosing flow. When isNeedCallback is true, failures are emitted as a -1
 * result. Otherwise a failed response or error is thrown to the collector.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.enumRes.SendSmsTypeEnum
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ResultMy<Boolean>>.sendBindSmsCodeFlow(isNeedCallback:Boolean,phone:String){
    try {
        val sendResult =
            NetworkUtils.sysService().getSMSCode(
                phone,
                "86",
                SendSmsTypeEnum.BIND_CARD.type
            )
        if(isNeedCallback){
            emit(sendResult)
        }else{
            if (sendResult.isSuccess){
                emit(sendResult)
            }else{
                throw IllegalStateException(sendResult.desc.toString())
            }
        }
    }catch (e: Throwable){
        if(isNeedCallback){
            emit( ResultMy(-1, e.message, null))
        }else{
            throw e
        }
    }
}
