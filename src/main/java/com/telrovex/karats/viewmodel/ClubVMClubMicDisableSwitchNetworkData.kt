/*
 * Sends clubMicDisableSwitch for the current club with the given mic index and status, then emits
 * the result. With isNeedCallback, every outcome is emitted; without it, only successes are
 * emitted.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import com.telrovex.karats.AppMemory
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<*>>.clubMicDisableSwitchNetworkData(isNeedCallback: Boolean,index: Int,status: Int) {
   try {
      // The club id comes from the shared AppMemory state, and it becomes an empty string when no
      // club info is set.
      val result = NetworkUtils.sysService().clubMicDisableSwitch(AppMemory.clubInfoMutable.value?.clubId ?: "",index,status)
      if (isNeedCallback){
         this.emit(result)
      }else{
         if (result.isSuccess()){
            this.emit(result)
         }else{
            // A non-success desc becomes the exception message, which the catch rethrows
            // unchanged.
            throw IllegalStateException(result.desc.toString())
         }
      }
   }catch (t: Throwable){
      if (isNeedCallback){
         // Any throwable, including a network failure, is emitted as a ResultMy with code -1 and a
         // null body.
         this.emit(ResultMy(-1,t.message,null))
      }else{
         throw t
      }
   }
}
