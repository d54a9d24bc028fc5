/*
 * Loads one blacklist page through the system service and emits it to the collector;
 * isNeedCallback decides whether failures reach the caller as emitted results or as exceptions.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.account.BlackListItemBean
import com.base.bean.sys.PageInfo
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<ResultListItemBean<BlackListItemBean>>>.blackListFlow(
    isNeedCallback: Boolean,
    pageInfo: PageInfo,
) {
    try {
        NetworkUtils.sysService().blackList(
            pageInfo.page,
            pageInfo.pageNum,
        ).apply {
            if (isNeedCallback) {
                emit(this)
            } else {
                if (isSuccess()) {
                    emit(this)
                } else {
                    // Without a callback, a failed response becomes an exception carrying the
                    // server's desc text.
                    throw IllegalStateException(this.desc.toString())
                }
            }
        }
    } catch (throwable: Throwable) {
        if (isNeedCallback) {
            // Thrown errors become a result with code -1, the message as desc and no data.
            emit(ResultMy(-1, desc = throwable.message, data = null))
        } else {
            throw throwable
        }
    }

}
