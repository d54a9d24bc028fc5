/*
 * Uploads an error log through the system service and emits the response; the callback flag
 * decides whether failures are emitted or thrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.sys.SystemAppErrorLog
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<*>>.uploadErrorCollect(errorInfo: SystemAppErrorLog, isNeedCallback: Boolean) {
    try {
        val services = NetworkUtils.sysService()
        val my = services.uploadError(errorInfo)
        if (isNeedCallback){
            this.emit(my)
        }else{
            if (my.isSuccess()) {
                this.emit(my)
            } else {
                // A failed response becomes an exception, which the catch block rethrows.
                throw IllegalStateException(my.desc.toString())
            }
        }
    } catch (e: Throwable) {
        if (isNeedCallback) {
            // Any failure becomes a result with code -1 and the exception message.
            this.emit(ResultMy(-1, e.message, null))
        } else {
            throw e
        }
    }
}
