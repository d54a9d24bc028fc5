/*
 * Sends upOrDownMic with micIndex and action for the current club and passes the resulting mic
 * list to a flow collector; isNeedCallback decides whether failures are emitted as results or
 * thrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.club.ClubMicBean
import com.base.network.NetworkUtils
import com.telrovex.karats.AppMemory
import kotlinx.coroutines.flow.FlowCollector

class ClubVMUpOrDownMicFlow(private val isNeedCallback: Boolean,private val micIndex:Int,private val action: Int ) {
    suspend fun invoke(collector: FlowCollector<ResultMy<List<ClubMicBean>>>) {
        try {
            // If the club info or its clubId is null, an empty string is sent as the id.
            val result = NetworkUtils.sysService().upOrDownMic(AppMemory.clubInfoMutable.value?.clubId?:"",micIndex,action)
            if(isNeedCallback){
                collector.emit(result)
            }else{
                // Without a callback, a failed result is thrown instead of emitted
                if (result.isSuccess()) {
                    collector.emit(result)
                } else {
                    throw IllegalStateException(result.desc.toString())
                }
            }
        }catch (ex:Throwable){
            if(!isNeedCallback){
                throw ex
            }else{
                // In callback mode, any exception becomes a result with code -1, the exception's
                // message and null data.
                collector.emit(ResultMy(-1,ex.message,null))
            }
        }

    }
}
