/*
 * Fetches one story's detail into a flow; with isNeedCallback, failures are emitted as a result,
 * otherwise they propagate to the collector.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.square.StoryItemResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultMy<StoryItemResBean>>.fetchStoryDetail(
    isNeedCallback: Boolean,
    storyId: String
) {
    try {
        val result = NetworkUtils.sysService()
            .getStoryDetail(storyId)
        if (isNeedCallback) emit(result)
        else {
            // check turns an unsuccessful response into an IllegalStateException carrying desc,
            // which the catch rethrows.
            check(result.isSuccess()) { result.desc.toString() }
            emit(result)
        }
    } catch (it: Throwable) {
        if (isNeedCallback) emit(ResultMy(-1, it.message, null))
        else throw it
    }
}
