/*
 * Sends the club id, mic template and micAccompany value to updateClubMic and emits the response
 * to the collector. When isNeedCallback is true, any exception becomes an emitted
 * ResultMy<Nothing> with code -1 and the exception message. When it is false, the exception is
 * rethrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils

import kotlinx.coroutines.flow.FlowCollector

class UpdateClubMicFlow(private val isNeedCallback:Boolean,
                         private val clubId: String,
                         private val micTemplate: String,
                         private val micAccompany: Int){
     suspend operator fun invoke(emitter: FlowCollector<ResultMy<*>>) {
        val result = try{
            NetworkUtils.sysService().updateClubMic(clubId,micTemplate,micAccompany)
        }catch (e:Throwable){
            if (isNeedCallback){
                emitter.emit(ResultMy<Nothing>(-1,e.message,null))
                return
            }else {
                throw e
            }
        }
        try {
            if (isNeedCallback){
                emitter.emit(result)
                return
            } else if (!result.isSuccess()) error(result.desc.toString())
            emitter.emit(result)
        }catch (e:Throwable){
            if (isNeedCallback){
                emitter.emit(ResultMy<Nothing>(-1,e.message,null))
            }else {
                throw e
            }
        }
    }
}
