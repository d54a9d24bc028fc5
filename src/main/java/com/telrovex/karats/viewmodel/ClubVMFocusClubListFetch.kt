/*
 * Fetches one page of focus clubs into a flow. With isNeedCallback true, every outcome, even an
 * exception, is emitted as a result. Otherwise only successes are emitted, and failures are
 * thrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.home.HomeClubResBean
import com.base.bean.sys.PageInfo
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<out ResultListItemBean<HomeClubResBean>?>>.fetchFocusClubList(
    isNeedCallback: Boolean,
    pageInfo: PageInfo
) {
    try {
        val result = NetworkUtils.sysService().getFocusClubList(pageInfo.page)
        if (isNeedCallback) {
            emit(result)
        } else {
            if (result.isSuccess()) {
                emit(result)
            } else {
                // Thrown inside the try, so the catch below sees it and rethrows it because
                // isNeedCallback is false.
                throw IllegalStateException(result.desc.toString())
            }
        }
    } catch (e: Throwable) {
        if (isNeedCallback) {
            // Code -1 with null data marks the failure for collectors.
            emit(ResultMy(-1, e.message, null))
        } else {
            throw e
        }
    }
}
