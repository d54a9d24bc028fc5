/*
 * Builds a cold flow that requests one fans-list page from the system service and emits the
 * response once.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.chat.FollowAndFansItemBean
import com.base.bean.sys.PageInfo
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.flow

fun fansListFlow(
    isNeedCallback: Boolean,
    pageInfo: PageInfo,
) = flow<ResultMy<ResultListItemBean<FollowAndFansItemBean>>> {
    try {
        val service = NetworkUtils.sysService()
        val resultMy = service.fansList(pageInfo.page, pageInfo.pageNum)
        // Without callback, an unsuccessful result throws IllegalStateException carrying its desc,
        // rethrown below; with callback, any failure is emitted as code -1 with the message.
        if (isNeedCallback.not()) {
            check(resultMy.isSuccess()) { resultMy.desc.toString() }
        }
        emit(resultMy)
    } catch (e: Throwable) {
        if (isNeedCallback.not())
            throw e
        else
            emit(ResultMy(-1, e.message, null))
    }
}
