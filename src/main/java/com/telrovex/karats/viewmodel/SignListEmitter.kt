/*
 * Fetches the sign list from the system service once and emits the result into the given flow
 * collector.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.sys.SignListResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal  suspend fun signListEmitter(
    collector: FlowCollector<ResultMy<SignListResBean>>,
    isNeedCallback: Boolean) {
    try {
        val data = NetworkUtils.sysService().signList()
        // Without a callback, only a successful result is emitted; a failed one is turned into an
        // exception carrying its desc text.
        if (isNeedCallback||data.isSuccess()) {
            collector.emit(data)
        } else {
            throw IllegalStateException(data.desc.toString())
        }
    } catch (e: Throwable) {
        // With a callback, failures are emitted as an error result instead of rethrown
        if (isNeedCallback) {
            collector.emit(ResultMy(-1,e.message,null))
        }else
        {
            throw e
        }
    }
}
