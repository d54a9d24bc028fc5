/*
 * Sends an emotion-add request with the image URL and system emoji id, and emits the result into
 * the flow. isNeedCallback decides whether failures reach the collector as results or as thrown
 * exceptions.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<*>>.commonVMEmotionAddFlow(
    isNeedCallback: Boolean,
    imgUrl: String,
    systemEmojiId: String
) {
   try {
       val result = NetworkUtils.sysService().emotionAdd(imgUrl, systemEmojiId)
       if (isNeedCallback) {
           emit(result)
       } else {
           if (result.isSuccess) {
               emit(result)
           } else {
               // A failed result becomes an exception carrying its desc, which the catch below
               // rethrows.
               throw IllegalStateException("${result.desc}")
           }
       }

   } catch (e: Throwable) {
       if (!isNeedCallback){
            throw e
       }else{
           // Any thrown error is emitted as a result with code -1 and the exception message.
           emit(ResultMy(-1, e.message, null))
       }

   }

}
