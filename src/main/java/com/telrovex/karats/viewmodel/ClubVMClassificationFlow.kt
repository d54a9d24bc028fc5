/*
 * Fetches the play-title classification list for a level and classification from the system
 * service and emits it to the collector; with isNeedCallback set, failures arrive as an emitted
 * result, otherwise they propagate as exceptions.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.club.PlayTitleListBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ClubVM.classificationFlow(
    collector: FlowCollector<ResultMy<List<PlayTitleListBean>>>,
    isNeedCallback: Boolean,
    level: Int,
    classification: Int,
) {
    try {
        val result = NetworkUtils.sysService().classification(level, classification)
        // Without a callback, a failed result is turned into an exception
        if (!isNeedCallback && !result.isSuccess()) {
            throw IllegalStateException(result.desc.toString())
        }
        collector.emit(result)
    } catch (e: Throwable) {
        if (!isNeedCallback) {
            // The IllegalStateException thrown above also lands here and is rethrown unchanged.
            throw e
        }
        // Failures surface as code -1 carrying the exception message and no data.
        collector.emit(ResultMy(-1, e.message, null))
    }
}
