/*
 * Sends closeAnchorPlaylist for the current playlist id and emits the result, or turns failures
 * into an emitted error or a rethrow.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<*>>.closeAnchorPlaylistNetworkData(isNeedCallback: Boolean, viewModel: ClubVM) {
   try {
      // A missing bean or playlist id falls back to an empty string, and the request is still
      // sent.
      val result = NetworkUtils.sysService().closeAnchorPlaylist(viewModel.mGoPlayBean.value?.playlistId ?: "")
      if (isNeedCallback){
         this.emit(result)
      }else{
         if (result.isSuccess()){
            this.emit(result)
         }else{
            // Throwing here lands in the catch below, which rethrows it because isNeedCallback is
            // false.
            throw IllegalStateException(result.desc.toString())
         }
      }
   }catch (t: Throwable){
      if (isNeedCallback){
         // Code -1 marks a local failure, with the exception message as desc.
         this.emit(ResultMy(-1,t.message,null))
      }else{
         throw t
      }
   }
}
