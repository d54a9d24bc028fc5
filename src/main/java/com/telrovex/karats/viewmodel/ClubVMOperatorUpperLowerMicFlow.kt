/*
 * Calls sysService.operatorUpperLowerMic for the current club, the mic index, the target user and
 * the action, and emits the ResultMy into the flow. With isNeedCallback, every outcome is emitted,
 * failures included; without it, only successes are emitted and failures surface as exceptions.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import com.telrovex.karats.AppMemory
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ResultMy<Boolean>>.operatorUpperLowerMicFlow(
    isNeedCallback: Boolean,
    micIndex: Int,
    operatedUserId: String,
    action: Int
) {
    try {
        val sysService = NetworkUtils.sysService()
        val clubBean = AppMemory.clubInfoMutable.value
        // If no club info is loaded, the request still goes out with an empty club id.
        val clubId = clubBean?.clubId ?: ""
        val result = sysService.operatorUpperLowerMic(
            clubId, micIndex, operatedUserId, action
        )
        if (isNeedCallback) {
            emit(result)
        } else {
            if (result.isSuccess) {
                emit(result)
            } else {
                // The catch below rethrows this, because isNeedCallback is false here.
                throw IllegalStateException("${result.desc}")
            }
        }
    } catch (throwable: Throwable) {
        // With a callback the failure is delivered as a result instead of being rethrown
        if (isNeedCallback) {
            emit(
                ResultMy(
                    -1, throwable.message, null
                )
            )
            return
        }
        throw throwable
    }
}
