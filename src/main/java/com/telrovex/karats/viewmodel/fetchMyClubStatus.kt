/*
 * Fetches the user's status for the given club from the system service and emits it into a flow
 * collector; isNeedCallback decides whether failures are emitted or thrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取用户俱乐部状态
 * @param isNeedCallback 是否需要回调
 * @param clubId 俱乐部ID
 */
private suspend fun FlowCollector<ResultMy<Boolean>>.fetchMyClubStatus(isNeedCallback: Boolean, clubId: String) {
    try {
        val networkService = NetworkUtils.sysService()
        val response = networkService.getMyClubStatus(clubId)

        if (isNeedCallback) {
            emit(response)
        } else {
            // Without callbacks, an unsuccessful response is thrown with its desc, and the catch
            // block rethrows it.
            if (response.isSuccess()) {
                emit(response)
            } else {
                throw IllegalStateException(response.desc.toString())
            }
        }
    } catch (e: Throwable) {
        if (isNeedCallback) {
            // With callbacks, errors become a result with code -1, the message and null data.
            emit(ResultMy(-1, e.message, null))
        } else {
            throw e
        }
    }
}
