/*
 * Requests an SMS code for a phone number, prefix and send type, and emits the result; when
 * isNeedCallback is true, any exception becomes an emitted result with code -1 instead.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.enumRes.SendSmsTypeEnum
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultMy<Boolean>>.smsCodeFlow(
    isNeedCallback: Boolean,
    phone: String,
    prefix: String,
    type: SendSmsTypeEnum
) {
    try {
        val resultMy = NetworkUtils.sysService()
            .getSMSCode(phone, prefix, type.type)
        if (isNeedCallback) {
            this.emit(resultMy)
        } else {
            // When no callback is wanted, a non-success result throws here, using desc as the
            // message, and propagates out of the flow.
            check(resultMy.isSuccess()) { resultMy.desc.toString() }
            this.emit(resultMy)
        }
    } catch (ex: Throwable) {
        if (!isNeedCallback) {
            throw ex
        } else {
            this.emit(ResultMy(-1, ex.message, null))
        }
    }
}
