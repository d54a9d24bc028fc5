/*
 * Requests an Alipay binding and emits the reply into a flow collector; isNeedCallback decides
 * whether failures are emitted as results or thrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

class BindAlipayFlow(
    private val isNeedCallback: Boolean,
    private val alipay: String,
    private val verifyId: String,
    private val authCode: String
) {
    suspend operator fun invoke(collector: FlowCollector<ResultMy<Any>>) {
        try {
            var resultBean = NetworkUtils.sysService()
                .bindAlipay(alipay, verifyId, authCode)

            // With a callback, every reply is emitted, whether it succeeded or not.
            if (isNeedCallback) {
                collector.emit(resultBean)
            } else {
                // Without a callback, a failed reply becomes an exception carrying its desc text.
                if (resultBean.isSuccess()) {
                    collector.emit(resultBean)
                } else {
                    throw IllegalStateException(resultBean.desc.toString())
                }
            }
        } catch (e: Throwable) {
            // This catches both call errors and the exception above: callback mode emits code -1
            // with the message, otherwise the error is rethrown.
            if (isNeedCallback) {
                collector.emit(ResultMy(-1, e.message, null))
            } else {
                throw e
            }
        }
    }
}
