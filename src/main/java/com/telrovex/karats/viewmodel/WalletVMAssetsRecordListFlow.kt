/*
 * Wraps the assets record query in a cold flow, using commodityType, opTypes, pageInfo.page and
 * pageInfo.pageNum. It follows the same rule as the Alipay verify flow. With isNeedCallback set,
 * the collector gets each outcome as a value, and errors become a result with code -1. Without it,
 * only successes are emitted and failures are thrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.sys.PageInfo
import com.base.bean.wallet.AssetsRecordListResBean
import com.base.network.NetworkUtils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun WalletVM.assetsRecordListFlow(
    isNeedCallback: Boolean,
    commodityType: String,
    opTypes: String,
    pageInfo: PageInfo
): Flow<ResultMy<out ResultListItemBean<AssetsRecordListResBean>?>> {
    return flow {
        try {
            // Both filters are passed to the service as given.
            var res=NetworkUtils.sysService().assetsRecordList(commodityType,opTypes, pageInfo.page,pageInfo.pageNum)
            if (isNeedCallback) {
                emit(res)
                return@flow
            }
            if (res.isSuccess()) {
                emit(res)
            } else {
                // Without the callback flag, the failed response's desc becomes the exception
                // message.
                throw IllegalStateException(res.desc.toString())
            }
        } catch (e: Throwable) {
            if (isNeedCallback) {
                emit(ResultMy(-1, e.message, null))
            } else {
                throw e
            }
        }
    }
}
