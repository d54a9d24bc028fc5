/*
 * Asks the system service to change the default phone and emits its ResultMy. When isNeedCallback
 * is true, every outcome reaches the collector, with errors as code -1. Otherwise only successful
 * replies are emitted and everything else is thrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

//修改默认手机号
internal suspend fun FlowCollector<ResultMy<Any>>.changeDefaultPhoneFlow(
    isNeedCallback: Boolean,
    phone: String,
    prefix: String,
    code: String,
) {
    try {
        val response = NetworkUtils.sysService().changeDefaultPhone(
            phone,
            prefix,
            code
        )
        if (isNeedCallback == true){
            emit(response)
        }else{
            if (response.isSuccess()){
                emit(response)
            }else{
                // A non-success reply becomes an exception carrying desc, and the catch below
                // rethrows it.
                throw IllegalStateException(response.desc.toString())
            }
        }
    } catch (ex: Throwable) {
        // For example, an error with message "timeout" emits ResultMy(-1, "timeout", null).
        if (isNeedCallback == true) {
            emit(
                ResultMy<Any>(
                    -1,
                    ex.message,
                    null
                )
            )
        } else {
            throw ex
        }
    }
}
