/*
 * Fetches one page of the club manage list from the system service, using clubId plus pageInfo's
 * page and pageNum, and emits the response.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.account.BlackListItemBean
import com.base.bean.sys.PageInfo
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ResultMy<ResultListItemBean<BlackListItemBean>>>.clubManageListFlow(
    isNeedCallback: Boolean,
    clubId: String,
    pageInfo: PageInfo
) {
    try {
        val value =
            NetworkUtils.sysService().clubManageList(clubId, pageInfo.page, pageInfo.pageNum)
        if (isNeedCallback) {
            emit(value)
        } else {
            // Without a callback, an unsuccessful result becomes an exception, which the catch
            // below rethrows instead of emitting.
            if (!value.isSuccess()) throw IllegalStateException(value.desc.toString())
            emit(value)
        }
    } catch (e: Throwable) {
        if (isNeedCallback) {
            emit(ResultMy(-1 , e.message, null))
        } else throw e
    }
}
