/*
 * Sends a password reset with the verification code, new password and phone, emitting the
 * response; isNeedCallback decides whether failures are emitted or thrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import com.base.utils.ConfigUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<Any>>.forgetPwdEmit(isNeedCallback: Boolean,code: String,newLoginPassword: String,phone: String,) {
    try {
        // The area code is not a parameter, so the configured default is always sent.
        val response = NetworkUtils.sysService().forgetPwd(code,newLoginPassword,phone,ConfigUtils.defaultAreaCode)
        if (isNeedCallback) {
            emit(response)
        } else if (response.isSuccess) {
            emit(response)
        } else {
            // When isNeedCallback is false, the catch block below rethrows this exception.
            throw IllegalStateException(response.desc.toString())
        }
    } catch (e: Throwable) {
        if (isNeedCallback) {
            emit(ResultMy(-1, e.message, null))
        } else {
            throw e
        }
    }
}
