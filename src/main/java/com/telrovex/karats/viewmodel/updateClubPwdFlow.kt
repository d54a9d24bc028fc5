/*
 * Sends a club lock and password change through the system service and emits the reply;
 * isNeedCallback decides whether failures are emitted or thrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<out Any>>.updateClubPwdFlow(isNeedCallback:Boolean,clubId:String,isLock:Int,password:String){

        try {
            val result = NetworkUtils.sysService().updateClubPwd(clubId,isLock,password)
            if(isNeedCallback){
                emit(result)
            }else{
                // Without callback only a successful reply is emitted; otherwise its desc becomes
                // the thrown message.
                if (result.isSuccess()) {
                    emit(result)
                } else  throw IllegalStateException(result.desc.toString());
            }

        }catch (e:Throwable){
            if(isNeedCallback)
                emit(ResultMy<Any>(-1,e.message,null))
            else
                throw e
        }


}
