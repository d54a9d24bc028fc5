/*
 * Calls the system service's settingSwitch with the given setting and status, then emits the
 * result to the collector; isNeedCallback decides whether failures reach the collector as values
 * or propagate as exceptions.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal class SysVMSettingSwitchFlow(
    private val isNeedCallback: Boolean,
    private val setting: String,
    private val status: Int,
) {

    suspend fun collect(collector: FlowCollector<ResultMy<Any>>) {
        try {
            val result = NetworkUtils.sysService().settingSwitch(setting, status)
            if (isNeedCallback) {
                collector.emit(result)
            } else {
                // Without a callback only successes are emitted; a failed result is turned into an
                // IllegalStateException carrying desc, which the catch below rethrows.
                if (result.isSuccess()) collector.emit(result) else error(result.desc.toString())
            }
        } catch (e: Throwable) {
            // With a callback, failures are emitted as a result with code -1 instead of thrown
            if (isNeedCallback) {
                collector.emit(ResultMy<Any>(-1, e.message, null))
            } else {
                throw e
            }
        }
    }
}
