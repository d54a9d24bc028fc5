/*
 * Calls stopPk for the current club and hands the result to a flow collector, with isNeedCallback
 * choosing whether failures are emitted as results or thrown to the caller.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import com.telrovex.karats.AppMemory
import kotlinx.coroutines.flow.FlowCollector

class ClubVMStopPkFlow(private val isNeedCallback: Boolean ) {
    suspend fun invoke(collector: FlowCollector<ResultMy<Boolean>>) {
        try {
            // If the club info or its clubId is null, an empty string is sent as the id.
            val result = NetworkUtils.sysService().stopPk(AppMemory.clubInfoMutable.value?.clubId?:"")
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
                // In callback mode, any exception becomes an emitted result with code -1 and the
                // exception's message.
                collector.emit(ResultMy(-1,ex.message,null))
            }
        }

    }
}
