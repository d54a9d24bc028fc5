/*
 * Requests one page of stories filtered by keyword, type and memberId, and emits it into a flow.
 * In callback mode any thrown error becomes a ResultMy with code -1 and the exception message;
 * otherwise errors propagate.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.square.StoryItemResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultMy<ResultListItemBean<StoryItemResBean>>>.fetchStoryList(
    isNeedCallback: Boolean,
    keyword: String,
    type: String,
    memberId: String,
    currentPage: Int
) {
    try {
        val result = NetworkUtils.sysService()
            .getStoryList(keyword, type, memberId, currentPage)
        if (isNeedCallback) emit(result)
        else {
            // An unsuccessful response throws IllegalStateException with desc as its message,
            // which the catch rethrows.
            check(result.isSuccess()) { result.desc.toString() }
            emit(result)
        }
    } catch (it: Throwable) {
        if (isNeedCallback) emit(ResultMy(-1, it.message, null))
        else throw it
    }
}
