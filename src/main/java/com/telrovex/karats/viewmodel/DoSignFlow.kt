/*
 * Calls doSign once and emits the ResultMy it returns; isNeedCallback decides whether a failure
 * reaches the collector as a result or as a thrown exception.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.sys.SignListItemResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal  suspend  fun FlowCollector<ResultMy<SignListItemResBean>>.doSignFlow(isNeedCallback: Boolean,
)
{
    try {
        val response = NetworkUtils.sysService().doSign()
        if (isNeedCallback) {
            emit(response)
        } else {
            if (response.isSuccess()) {
                emit(response)
            } else {
                // The catch below catches this and rethrows it, because isNeedCallback is false on
                // this branch.
                throw IllegalStateException(response.desc.toString())
            }
        }
    } catch (e: Throwable) {
        if (isNeedCallback) {
            emit(ResultMy(-1, e.message,null))
        } else {
            throw e
        }
    }
}
