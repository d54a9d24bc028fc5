/*
 * Calls the phone login endpoint with the token and carrier and emits its result into the flow.
 * With a callback, any failure becomes an emitted result with code -1; otherwise it is rethrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.account.UserInfoBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultMy<UserInfoBean>>.phoneLoginCollector(
    token: String,
    carrier: String,
    isNeedCallback: Boolean
) {
    runCatching {
        val result = NetworkUtils.sysService().phoneLogin(token, carrier)
        // Without a callback, a failed result is turned into an exception
        if (!isNeedCallback) check(result.isSuccess()) { result.desc.toString() }
        emit(result)
    }.onFailure {
        if (isNeedCallback) emit(ResultMy(-1, it.message, null)) else throw it
    }
}
