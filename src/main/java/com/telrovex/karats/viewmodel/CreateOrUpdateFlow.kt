/*
 * Serializes the ClubActiveBean to a map, sends it to the system service's createOrUpdate, and
 * emits the Boolean result.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.managerClub.ClubActiveBean
import com.base.network.NetworkUtils
import com.base.serializeToMap
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ResultMy<Boolean>>.createOrUpdateFlow(
    isNeedCallback: Boolean,
    bean: ClubActiveBean
) {
    try {
        val value = NetworkUtils.sysService().createOrUpdate(bean.serializeToMap())
        if (isNeedCallback) {
            emit(value)
        } else {
            if (!value.isSuccess()) throw IllegalStateException(value.desc.toString())
            emit(value)
        }
    } catch (e: Throwable) {
        // With a callback, any thrown error, including a rethrown unsuccessful result, never
        // escapes; it is emitted as code -1 with its message and null data.
        if (isNeedCallback) {
            emit(ResultMy(-1 , e.message, null))
        } else throw e
    }
}
