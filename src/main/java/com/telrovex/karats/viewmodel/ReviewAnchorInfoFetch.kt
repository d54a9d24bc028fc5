/*
 * Requests review anchor info for an order from sysService and emits a single ResultMy into the
 * flow. When isNeedCallback is false, an unsuccessful response is thrown instead, so the collector
 * gets either a successful result or an exception.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.managerClub.AnchorSignInfoBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<AnchorSignInfoBean>>.fetchReviewAnchorInfo(isNeedCallback :Boolean ,orderId: String){
        try {
           val result=NetworkUtils.sysService().
                   getReviewAnchorInfo(orderId)

            // Without a callback, the response's desc becomes the exception message.
            if(!isNeedCallback){
                if(!result.isSuccess()){
                    throw  IllegalStateException(result.desc.toString())
                }
            }

            emit(result)
        } catch (e: Throwable) {
            // With a callback, failures are emitted as a result with code -1 instead of thrown
            if(isNeedCallback){
                val result= ResultMy<AnchorSignInfoBean>(-1,e.message,null)
                emit(result)
            }else{
                throw  e
            }
        }


}
