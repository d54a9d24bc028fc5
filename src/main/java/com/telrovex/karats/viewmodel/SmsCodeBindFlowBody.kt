/*
 * Requests an SMS bind code for a phone, prefix and send type, and emits the response into a flow
 * collector. The isNeedCallback flag chooses how failures surface: true turns every outcome into
 * an emitted result, and false raises exceptions instead.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.enumRes.SendSmsTypeEnum
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

class SmsCodeBindFlowBody(
    private val isNeedCallback: Boolean,
    private val phone: String,
    private val prefix: String,
    private val type: SendSmsTypeEnum
) {
    suspend fun invoke(it: FlowCollector<ResultMy<Boolean>>) {
        try {
            val result = NetworkUtils.sysService().getSMSCodeBind(phone,prefix, type.type)
            if (isNeedCallback) {
                it.emit(result)
            } else {
                // error() throws an IllegalStateException carrying the server's desc, and the
                // catch block below then rethrows it, so nothing is emitted for that response.
                if (!result.isSuccess) {
                    error(result.desc.toString())
                }
                it.emit(result)
            }
        } catch (t: Throwable) {
            if (isNeedCallback) {
                it.emit(
                    ResultMy(
                        -1,
                        t.message,
                        null
                    )
                )
            } else {
                throw t
            }
        }
    }
}
