/*
 * Sends the nullable profile fields to updateUserInfo and emits the result to the collector. With
 * isNeedCallback, every outcome, including thrown errors, is emitted. Otherwise, only successes
 * are emitted and failures are thrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<Any>?>.`updateUserinfoRequest`(
    `isNeedCallback`: Boolean,
    `nickname`: String?,
    `sex`: Int?,
    `intro`: String?,
    `birthday`: String?,
    `code`: Int?,
    `tags`: MutableList<String>?,
): Unit {
    try {
        val `result`: ResultMy<Any> = NetworkUtils.sysService().`updateUserInfo`(`nickname`, `sex`, `intro`, `birthday`, `code`, `tags`)
        if (isNeedCallback) {
            emit(`result`)
        } else if (`result`.isSuccess()) {
            emit(`result`)
        } else {
            // This branch runs only without a callback, so the IllegalStateException from error is
            // rethrown below.
            error(`result`.desc.toString())
        }
    } catch (e: Throwable) {
        if (isNeedCallback) {
            // Code -1 carries the exception message; its data is null.
            emit(ResultMy(-1, e.message, null))
        } else {
            throw e
        }
    }
}
