/*
 * Fetches the hot-topic list and emits the response into a flow collector. With isNeedCallback
 * set, every outcome is emitted, failures as a ResultMy with code -1; otherwise non-success
 * responses and errors are thrown to the caller.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.square.HotTopicResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

class HotTopicCollector(private val isNeedCallback: Boolean) {

    suspend fun collect(collector: FlowCollector<ResultMy<List<HotTopicResBean>>>) {
        runCatching {
            NetworkUtils.sysService()
                .getHotTopic()
        }.mapCatching {
            // Failures while emitting are handled like request failures
            if (isNeedCallback) {
                collector.emit(value = it)
            } else {
                // A non-success response becomes an IllegalStateException carrying desc, which
                // onFailure then rethrows.
                it.takeIf { it.isSuccess() }
                    ?.let { collector.emit(value = it) }
                    ?: throw IllegalStateException("${it.desc}")
            }
        }.onFailure {
            if (isNeedCallback) {
                collector.emit(value = ResultMy(-1, it.message, null))
            } else {
                throw it
            }
        }

    }
}
