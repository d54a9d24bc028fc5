/*
 * Deletes a story by id through the system service and emits the outcome, with isNeedCallback
 * choosing whether failures come back as results or as exceptions.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ResultMy<Any>>.doDeleteMyStoryFlow(
    isNeedCallback: Boolean,
    storyId: String
) {
    try {
        val services = NetworkUtils.sysService()
        val result = services.doDeleteMyStory(storyId)
        if (isNeedCallback) {
            // If need callback, eat the error, but not throw it
            this.emit(result)
            return
        }
        // A failure result is thrown here only in non-callback mode, so the catch below rethrows
        // it to the collector.
        if (!result.isSuccess()) {
            throw IllegalStateException(result.desc.toString())
        }

        this.emit(result)
    } catch (e: Throwable) {
        if (!isNeedCallback) {
            throw e
        }

        // In callback mode any thrown error becomes a result with code -1 and the exception
        // message.
        this.emit(ResultMy(-1, e.message, null))
    }
}
