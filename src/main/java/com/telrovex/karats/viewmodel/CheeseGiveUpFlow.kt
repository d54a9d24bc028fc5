/*
 * Wraps the give-up request for a prepare room in a cold flow, so the call runs only when
 * collected. isNeedCallback picks the error mode: when true, every failure reaches the collector
 * as an emitted result; when false, failures are thrown to the collector.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.enumRes.GameGiveUpTypeEnum
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun BaseViewModel.cheeseGiveUpFlow(
    isNeedCallback: Boolean,
    prepareRoomId: String,
    type: GameGiveUpTypeEnum
): Flow<ResultMy<out Any>> = flow {
    try {
        // The enum's type value is sent, not the enum itself.
        val result = NetworkUtils.sysService().cheeseGiveUp(prepareRoomId, type.type)
        if (isNeedCallback) {
            emit(result)
        } else {
            // Without a callback, a failed result is turned into an exception
            check(result.isSuccess()) { result.desc.toString() }
            emit(result)
        }
    } catch (e: Throwable) {
        if (isNeedCallback) {
            // A code -1 result carrying the exception message lets the caller handle thrown and
            // returned failures in one place.
            emit(ResultMy<Any>(-1, e.message, null))
        } else {
            // This also rethrows the IllegalStateException from check, whose message is the
            // server's desc.
            throw e
        }
    }
}
