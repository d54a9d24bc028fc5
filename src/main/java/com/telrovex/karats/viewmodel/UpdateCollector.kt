/*
 * Requests the update-check result from the system service and emits it downstream, where
 * isNeedCallback chooses between emitting failures and throwing them.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.sys.UpdateResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateCollector(private val isNeedCallback: Boolean) {
    suspend fun collect(collector: FlowCollector<ResultMy<out UpdateResBean?>>) {
        try {
            val response = NetworkUtils.sysService().getCheckUpdate()
            if (isNeedCallback) {
                collector.emit(response)
            } else {
                // A response that is not successful throws an IllegalStateException with desc as
                // its message, and the catch block rethrows it.
                check(response.isSuccess) { "${response.desc}" }
                collector.emit(response)
            }
        } catch (e: Throwable) {
            if (isNeedCallback) {
                // Any throwable, including a network failure, is emitted as a code -1 result with
                // null data.
                collector.emit(ResultMy(-1, e.message,null))
            } else {
                throw e
            }
        }
    }
}
