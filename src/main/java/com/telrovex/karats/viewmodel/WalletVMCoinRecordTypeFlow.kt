/*
 * Fetches record types for the given assets type by passing its type field to getCoinRecordType,
 * then emits them into the flow.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.wallet.AssetsRecordTypeResBean
import com.base.enumRes.AssetsTypeEnum
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ResultMy<List<AssetsRecordTypeResBean>>>.coinRecordTypeFlow(
    isNeedCallback: Boolean,
    assetsType: AssetsTypeEnum,
) {
    try {
        val result = NetworkUtils.sysService().getCoinRecordType(assetsType.type)
        if (isNeedCallback) {
            emit(result)
        } else {
            // Without the callback, a non-success result becomes an IllegalStateException carrying
            // desc, which the catch below rethrows.
            if (result.isSuccess()) emit(result) else throw IllegalStateException(result.desc.toString())
        }
    } catch (e: Throwable) {
        if (isNeedCallback) emit(ResultMy(-1, e.message, null)) else throw e
    }
}
