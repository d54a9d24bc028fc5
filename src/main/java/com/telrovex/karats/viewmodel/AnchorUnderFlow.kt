/*
 * Builds a cold Flow that fetches the anchors under a club from the network service and emits the
 * server's result once.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.managerClub.AnchorUnderBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 获取公会下的主播列表 (Flow)
 */
fun getAnchorUnderFlow(
    isNeedCallback: Boolean,
    clubId: String
): Flow<ResultMy<out List<AnchorUnderBean>?>> = flow {
    try {
        val appServer = NetworkUtils.sysService()
        val result = appServer.getAnchorUnder(clubId)
        if (isNeedCallback) {
            emit(result)
        } else {
            if (!result.isSuccess()) throw IllegalStateException(result.desc.toString())
            emit(result)
        }
    } catch (e: Throwable) {
        // When isNeedCallback is false, any failure reaches the collector as an exception;
        // otherwise the error is emitted as a result with code -1 and the exception message.
        if (!isNeedCallback) throw e else emit(ResultMy<List<AnchorUnderBean>?>(-1, e.message, null))
    }
}
