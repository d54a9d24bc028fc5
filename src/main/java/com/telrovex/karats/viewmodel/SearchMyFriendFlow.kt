package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.square.AiteUserBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

// Without a callback, failures are thrown into the flow instead of being emitted as a result.
suspend  fun FlowCollector<ResultMy<List<AiteUserBean>>>.searchMyFriendFlow(isNeedCallback: Boolean,keyword:String) {
    try {
        val response = NetworkUtils.sysService()
            .searchMyFriend(keyword)
        // With a callback, an unsuccessful search is still emitted for the caller to check;
        // otherwise it throws.
        if (!isNeedCallback && !response.isSuccess()) {
            throw IllegalStateException("${response.desc}")
        }
        emit(response)

    } catch (e: Throwable) {
        if (!isNeedCallback) {
            throw e
        }
        // Thrown errors become a result with code -1 and a null list.
        emit(ResultMy(-1, e.message, null))
    }
}
