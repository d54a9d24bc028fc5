/*
 * Sends the seven stored club fields to updateClubInfo and emits the response into the given flow
 * collector. The isNeedCallback flag decides what happens on failure. When it is true, an
 * exception is turned into an emitted ResultMy with code -1 and the exception message. When it is
 * false, the exception is rethrown to the caller.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils

import kotlinx.coroutines.flow.FlowCollector

class UpdateClubInfoFlow(private val isNeedCallback:Boolean,
                         private val clubId: String,
                         private val clubName: String,
                         private val categoryId: String,
                         private val backgroundImage: String,
                         private val clubDesc: String,
                         private val clubWelcome: String,
                         private val clubLogo: String){
     suspend operator fun invoke(emitter: FlowCollector<ResultMy<out String>>) {
        val result = try{
            NetworkUtils.sysService().updateClubInfo(clubId,clubName,categoryId,backgroundImage,clubDesc,clubWelcome,clubLogo)
        }catch (e:Throwable){
            if (isNeedCallback){
                emitter.emit(ResultMy(-1,e.message,null))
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
                emitter.emit(ResultMy(-1,e.message,null))
            }else {
                throw e
            }
        }
    }
}
