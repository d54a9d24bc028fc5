/*
 * Fetches the user's club list from the system service and emits it into a flow collector;
 * isNeedCallback decides whether failures are emitted or thrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.home.HomeClubResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取用户俱乐部数据
 * @param isNeedCallback 是否需要回调
 */
private suspend fun FlowCollector<ResultMy<List<HomeClubResBean>>>.fetchMyClub(isNeedCallback: Boolean) {
    try {
        val networkService = NetworkUtils.sysService()
        val response = networkService.getMyClub()

        if (isNeedCallback) {
            emit(response)
        } else {
            // Without callbacks, a failed response becomes an exception carrying its desc, so only
            // successes reach the collector.
            if (response.isSuccess()) {
                emit(response)
            } else {
                throw IllegalStateException(response.desc.toString())
            }
        }
    } catch (e: Throwable) {
        if (isNeedCallback) {
            // With callbacks, any thrown error is emitted as code -1 with its message and null
            // data.
            emit(ResultMy(-1, e.message, null))
        } else {
            throw e
        }
    }
}
