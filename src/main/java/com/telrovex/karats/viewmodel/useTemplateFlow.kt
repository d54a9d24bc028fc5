/*
 * Applies a template to a club through the system service and emits the reply; isNeedCallback
 * decides whether failures are emitted or thrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<out Any>>.useTemplateFlow(isNeedCallback:Boolean,clubId:String,templateId:String){

        try {
            val result = NetworkUtils.sysService().useTemplate(clubId,templateId)
            if(isNeedCallback){
                emit(result)
            }else{
                if (result.isSuccess()) {
                    emit(result)
                } else  throw IllegalStateException(result.desc.toString());
            }

        }catch (e:Throwable){
            // In callback mode any caught error becomes an emitted result with code -1 and its
            // message.
            if(isNeedCallback)
                emit(ResultMy<Any>(-1,e.message,null))
            else
                throw e
        }


}
