/*
 * Sends the real name and ID card number to the real-name authentication endpoint and emits the
 * result. With a callback, errors become an emitted code -1 result; otherwise they are rethrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultMy<Any>>.realNameAuthCollector(
    realName: String,
    idCard: String,
    isNeedCallback: Boolean
) {
    runCatching {
        val result = NetworkUtils.sysService().realNameAuth(realName, idCard)
        // Without a callback, a failed result is turned into an exception
        if (!isNeedCallback) check(result.isSuccess()) { result.desc.toString() }
        emit(result)
    }.onFailure {
        if (isNeedCallback) emit(ResultMy(-1, it.message, null)) else throw it
    }
}
