/*
 * Wraps the one-more-game request in a cold flow, so the call runs only when collected.
 * isNeedCallback picks the error mode: when true, every failure is emitted as a result; when
 * false, it is thrown to the collector.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun BaseViewModel.chessOneMoreFlow(
    isNeedCallback: Boolean,
    gameRoomId: String,
    isAgree: String
): Flow<ResultMy<out Any>> = flow {
    try {
        // isAgree is passed as a String, exactly as given.
        val result = NetworkUtils.sysService().chessOneMore(gameRoomId, isAgree)
        if (isNeedCallback) {
            emit(result)
        } else {
            // Without a callback, a failed result is turned into an exception
            check(result.isSuccess()) { result.desc.toString() }
            emit(result)
        }
    } catch (e: Throwable) {
        if (isNeedCallback) {
            // A code -1 result carrying the exception message gives the caller a single failure
            // shape.
            emit(ResultMy<Any>(-1, e.message, null))
        } else {
            // This also rethrows check's IllegalStateException, whose message is the server's
            // desc.
            throw e
        }
    }
}
