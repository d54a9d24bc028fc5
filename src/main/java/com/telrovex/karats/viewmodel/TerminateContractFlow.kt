/*
 * Asks the server to terminate the contract for one anchor id and emits the result into the given
 * flow collector.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal class TerminateContractFlow(
    private val isNeedCallback: Boolean,
    private val anchorId: String,
) {
    suspend operator fun invoke(collector: FlowCollector<ResultMy<out Any>>) {
        try {
            //终止合同
            val terminateContract = NetworkUtils.sysService().terminateContract(anchorId)
            if (isNeedCallback) {
                collector.emit(terminateContract)
            } else if (terminateContract.isSuccess) {
                collector.emit(terminateContract)
            } else {
                //异常
                throw IllegalStateException(terminateContract.desc.toString())
            }
        } catch (e: Throwable) {
            // With a callback, any failure is emitted as a result with code -1 and the exception
            // message.
            if (isNeedCallback) {
                collector.emit(ResultMy(-1, e.message, null))
            } else {
                //异常
                throw e
            }
        }
    }
}
