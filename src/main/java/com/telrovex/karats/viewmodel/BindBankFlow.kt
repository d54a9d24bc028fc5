/*
 * Requests a bank card binding from card, phone, type and code, and emits the ResultMy<String>
 * reply into a flow collector.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

class BindBankFlow(
    private val isNeedCallback: Boolean,
    private val bankCard: String,
    private val phone: String,
    private val type: String,
    private val code: String,
) {
    suspend operator fun invoke(collector: FlowCollector<ResultMy<String>>) {
        try {
            var resultBean = NetworkUtils.sysService()
                .bindBank(bankCard, phone, type, code)

            // When isNeedCallback is false, only successful replies are emitted, and a failed one
            // throws IllegalStateException with its desc.
            if (isNeedCallback) {
                collector.emit(resultBean)
            } else {
                if (resultBean.isSuccess()) {
                    collector.emit(resultBean)
                } else {
                    throw IllegalStateException(resultBean.desc.toString())
                }
            }
        } catch (e: Throwable) {
            // Callback mode does not rethrow: any failure, from the call or from the service, is
            // emitted as code -1 with the exception message and null data.
            if (isNeedCallback) {
                collector.emit(ResultMy(-1, e.message, null))
            } else {
                throw e
            }
        }
    }
}
