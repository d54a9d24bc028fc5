/*
 * Fetches the top-10 club list and emits it into the flow. Without isNeedCallback, a non-success
 * result becomes an IllegalStateException that is rethrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.home.HomeClubResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Top10俱乐部接口
 */
internal suspend fun FlowCollector<ResultMy<List<HomeClubResBean>>>.collectTop10Club(isNeedCallback: Boolean) {
    try {
        //请求结果
        val result = NetworkUtils.sysService().getTop10Club()
        if (isNeedCallback) {
            emit(result)
        } else {
            //请求成功，则走流程【流赋值】
            if (result.isSuccess()) {
                emit(result)
            } else throw IllegalStateException(result.desc.toString())
        }
    } catch (ec: Throwable) {
        //直接走正常返回，不走onError流程
        if (isNeedCallback) {
            // Emits a request that threw as code -1 with the message and null data, so the
            // collector gets a value.
            emit(
                ResultMy<List<HomeClubResBean>>(-1, ec.message, null),
            )
        } else throw ec
    }
}
