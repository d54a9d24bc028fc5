/*
 * Checks an SMS code through the system service and emits its ResultMy. In callback mode every
 * outcome is emitted, with a caught error as ResultMy(-1, message, null). Otherwise a non-success
 * reply is thrown instead.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

//检查短信验证码
internal suspend fun FlowCollector<ResultMy<Any>>.checkSmsCodeFlow(
    isNeedCallback: Boolean,
    phone: String,
    code: String,
    prefix: String,
) {
    try {
        val response = NetworkUtils.sysService().checkSmsCode(
            phone,
            code,
            prefix
        )
        if (isNeedCallback == true){
            emit(response)
        }else{
            if (response.isSuccess()){
                emit(response)
            }else{
                // The catch rethrows this unchanged when isNeedCallback is false.
                throw IllegalStateException(response.desc.toString())
            }
        }
    } catch (ex: Throwable) {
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
