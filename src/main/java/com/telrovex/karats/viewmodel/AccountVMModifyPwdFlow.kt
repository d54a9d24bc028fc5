/*
 * Sends the new password to modifyPwd and emits the ResultMy<Any> it returns. With isNeedCallback
 * every outcome arrives as a result, and a thrown error becomes code -1 with its message. Without
 * it, a failed change or a request error propagates as an exception.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultMy<Any>>.modifyPwdFlow(
    isNeedCallback: Boolean,
    pwd: String
) {
    try {
        // pwd is passed on as given; no check is made here.
        val result = NetworkUtils.sysService().modifyPwd(pwd)
        // A callback receives the raw result, failures included, and handles them itself.
        if (isNeedCallback) {
            this.emit(result)
            return
        }
        // Without a callback an unsuccessful change becomes an exception carrying desc.
        if (!result.isSuccess()) {
            throw IllegalStateException(result.desc.toString())
        }
        this.emit(result)

    } catch (e: Throwable) {
        // With a callback, any failure is delivered as an error result instead of being thrown
        if (isNeedCallback) {
            this.emit(ResultMy<Any>(-1, e.message, null))
        } else {
            throw e
        }
    }
}
