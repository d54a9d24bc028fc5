/*
 * Opens a PK round of the given time for the current club and emits the server result into a flow,
 * and isNeedCallback decides whether failures are emitted or thrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import com.telrovex.karats.AppMemory
import kotlinx.coroutines.flow.FlowCollector

internal class StartPkCollector(
    private val isNeedCallback: Boolean,
    private val time: Int
) {
    suspend fun collect(collector: FlowCollector<ResultMy<Boolean>>) {
      try {
          val res = NetworkUtils.sysService().openPk(AppMemory.clubInfoMutable.value?.clubId?:"",time)
          if (isNeedCallback) {
              collector.emit(res)
          } else if (!res.isSuccess()) {
              // The catch below rethrows this, since isNeedCallback is false here.
              throw IllegalStateException(res.desc.toString())
          }else{
              collector.emit(res)
          }
      } catch (e: Throwable) {
          if (isNeedCallback) {
              // Errors become a code -1 result carrying the exception's message.
              collector.emit(ResultMy(-1, e.message, null))
          } else {
              throw e
          }
      }
    }
}
