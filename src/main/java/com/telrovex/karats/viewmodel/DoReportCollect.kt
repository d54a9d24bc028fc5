/*
 * Calls the report service once and emits the reply; isNeedCallback decides whether failures are
 * emitted as results or thrown to the caller.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<out Any>>.doReportCollect(
    isNeedCallback: Boolean,
    sourceType: String?,
    sourceValue: String?,
    describe: String?,
    evidence: String?,
    phone: String?,
    type: String?
) {
    try {
        val it = NetworkUtils.sysService().doReport(
            sourceType, sourceValue, describe, evidence, phone, type
        )
        if (isNeedCallback) {
            emit(it)
        } else if (it.isSuccess()) {
            emit(it)
        } else {
            // Without a callback, only successful replies pass; any other reply throws with desc's
            // text, and the catch below rethrows it.
            throw IllegalStateException(it.desc.toString())
        }
    } catch (e: Throwable) {
        if (isNeedCallback) {
            // With a callback, any failure becomes ResultMy(-1, message, null).
            emit(ResultMy(-1, e.message, null))
        } else {
            throw e
        }
    }
}
