/*
 * Fetches report types from the sys service and emits them to the collector; isNeedCallback
 * decides whether failures reach the collector as results or propagate to the caller as
 * exceptions.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.sys.ReportTypeResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun BaseViewModel.reportTypesFetch(
    collector: FlowCollector<ResultMy<List<ReportTypeResBean>>>,
    isNeedCallback: Boolean
) {
    try {
        NetworkUtils.sysService().getReportTypes().also {
            if (isNeedCallback) {
                // The result is emitted unchecked, whether it succeeded or not.
                collector.emit(it)
            } else if (!it.isSuccess()) {
                // Caught by the catch below and rethrown, since isNeedCallback is false.
                throw IllegalStateException(it.desc.toString())
            } else {
                collector.emit(it)
            }
        }
    } catch (e: Throwable) {
        // With a callback the failure is delivered as a result instead of being thrown
        if (isNeedCallback) {
            collector.emit(ResultMy(-1, e.message, null))
        } else {
            throw e
        }
    }
}
