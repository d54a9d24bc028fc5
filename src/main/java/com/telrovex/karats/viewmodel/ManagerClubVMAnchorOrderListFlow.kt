/*
 * Fetches the anchor order list for clubId and emits the ResultMy<List<AnchorUnderBean>> response
 * into the receiver collector. Being suspend inline, its body is copied into each caller.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.managerClub.AnchorUnderBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

// With isNeedCallback every result and failure is emitted; otherwise failures are thrown.
suspend inline fun FlowCollector<ResultMy<List<AnchorUnderBean>>>.anchorOrderListFlow(
    isNeedCallback: Boolean,
    clubId:String
): Unit {
    try {
        // clubId is the only request argument.
        val resp= NetworkUtils.sysService().anchorOrderList(
            clubId,
        )
        // Only without isNeedCallback does a non-success response throw, with its desc as the
        // message.
        if(!resp.isSuccess() && !isNeedCallback) {
            throw IllegalStateException(resp.desc.toString())
        }
        // Because emit sits inside the try, a collector error raised here is caught below as well.
        emit(resp)

    } catch (e:Throwable) {
        if(isNeedCallback) {
            // With isNeedCallback, failures become code -1 with null data instead of propagating.
            emit(ResultMy(-1, e.message , null ))
        } else {
            throw e
        }
    }
}
