package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.managerClub.ManagerClubBean
import com.base.network.NetworkUtils

suspend fun kotlinx.coroutines.flow.FlowCollector<ResultMy<ManagerClubBean>>.manageClubFlowBody(isNeedCallback: Boolean, clubId: String) {
    // Any Throwable from the request or from emit lands in the catch below, including the
    // non-success exception thrown further down.
    try {
        val api = NetworkUtils.sysService()
        val response = api.manageClub(clubId)

        // With isNeedCallback the response is emitted whether or not it succeeded, so the
        // collector must check isSuccess itself.
        if (isNeedCallback) {
            emit(response)
            return
        }
        // Otherwise a failed response for this clubId becomes an exception whose message is its
        // desc.
        if (!response.isSuccess()) {
            throw IllegalStateException("${response.desc}")
        }
        emit(response)
    } catch (e: Throwable) {
        // Callers that want the result get failures as a result with code -1 instead of an exception
        if (!isNeedCallback) throw e
        else {
            emit(ResultMy(-1, e.message, null))
        }
    }
}
