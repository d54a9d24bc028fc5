/*
 * Requests one page of settlement records and emits the response into the enclosing flow. When
 * isNeedCallback is true, every outcome is emitted as a result, failures included. Otherwise only
 * successful responses are emitted, and failures are thrown to the collector.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.sys.PageInfo
import com.base.bean.wallet.SettlementBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ResultMy<ResultListItemBean<SettlementBean>>>.fetchSettlementListFlow(isNeedCallback:Boolean, pageInfo: PageInfo){

    try {
        val result =
            NetworkUtils.sysService().getSettlementList(
                pageInfo.page,
                pageInfo.pageNum
            )
        if(isNeedCallback){
            emit(result)
        }else{
            if (result.isSuccess){
                emit(result)
            }else{
                // A response that is not a success becomes an exception here, which the catch
                // block below rethrows unchanged.
                throw IllegalStateException(result.desc.toString())
            }
        }
    }catch (e: Throwable){
        if(isNeedCallback){
            // Network errors and thrown errors alike become a result with code -1, the error
            // message and no data.
            emit( ResultMy(-1, e.message, null))
        }else{
            throw e
        }
    }
}
