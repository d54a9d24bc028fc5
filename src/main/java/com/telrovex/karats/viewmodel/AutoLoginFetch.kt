package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.account.UserInfoBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<UserInfoBean>>.fetchAutoLogin(isNeedCallback: Boolean) {
    // Failures of the request and of emitting are both turned into an error result when a callback is wanted
    try {
        val response = NetworkUtils.sysService().autoLogin()
        // With a callback every response is emitted, successful or not; without one only successes
        // reach the collector.
        if (isNeedCallback) {
            emit(response)
            return
        }
        if (response.isSuccess()) {
            emit(response)
            return
        }
        // A failed login response becomes an exception carrying its desc, rethrown below.
        throw IllegalStateException(response.desc.toString())
    } catch (error: Throwable) {
        if (isNeedCallback) {
            // Error results use code -1 and null data.
            emit(ResultMy(-1, error.message, null))
            return
        }
        throw error
    }
}
