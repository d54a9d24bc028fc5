/*
 * Requests the admin authority list from the system service and emits the result to the collector.
 * isNeedCallback decides how failures reach the caller.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.account.AdminAuthorityBean
import com.base.network.NetworkUtils

import kotlinx.coroutines.flow.FlowCollector

class CommonVMAdminListFlow(
    private val isNeedCallback: Boolean
) {
    suspend operator fun invoke(collector: FlowCollector<ResultMy<List<AdminAuthorityBean>>>) {
        try {
            val it = NetworkUtils.sysService().getAdminList()
            // With a callback, every result is emitted as it is. Without one, only a successful
            // result is emitted, and a failed one throws IllegalStateException with its desc.
            if (isNeedCallback) collector.emit(it) else it.takeIf { result ->
                result.isSuccess
            }?.let {
                // The catch block below also catches this throw and rethrows it when there is no
                // callback.
                collector.emit(it)
            } ?: throw IllegalStateException(it.desc.toString())
        } catch (e: Throwable) {
            // Without a callback the error propagates; otherwise it is emitted as a failed result
            if (!isNeedCallback) throw e else collector.emit(
                ResultMy(
                    -1, e.message, null
                )
            )
        }
    }
}
