/*
 * Loads one page of a club's blacklist from the system service, using pageInfo's page and pageNum,
 * and emits it into the flow. With isNeedCallback true, non-success results and thrown errors both
 * reach the collector, errors as ResultMy(-1, message, null); with it false, only successful
 * results are emitted and anything else is thrown to the caller.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.account.BlackListItemBean
import com.base.bean.sys.PageInfo
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultMy<out ResultListItemBean<BlackListItemBean>?>>.clubBlacklistCollect(
    isNeedCallback: Boolean,
    clubId: String,
    pageInfo: PageInfo
) {
    try {
        val result =
            NetworkUtils.sysService().clubBlacklist(clubId, pageInfo.page, pageInfo.pageNum)
        if (isNeedCallback) {
            emit(result)
        } else {
            if (result.isSuccess) {
                emit(result)
            } else {
                throw IllegalStateException(result.desc.toString())
            }
        }
    } catch (e: Throwable) {
        if (isNeedCallback) {
            // 如果 参数是true ,说明异常在 本函数已经捕获,这里发射处理后的异常数据, 对应的callback则接收异常数据做相应的ui处理
            emit(ResultMy(-1, e.message, null))
        } else {
            // 如果 参数是false ,说明 本函数不捕获 clubBlacklist 的异常,把异常抛给调用方处理.这里做抛出异常操作
            throw e
        }
    }
}
