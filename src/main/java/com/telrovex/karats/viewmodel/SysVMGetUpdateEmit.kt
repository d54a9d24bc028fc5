/*
 * Fetches the update check from the sys service and emits the ResultMy<UpdateResBean>, and when
 * isNeedCallback is false an unsuccessful result becomes an IllegalStateException carrying its
 * desc.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.sys.UpdateResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<UpdateResBean>>.emitCheckUpdate(isNeedCallback: Boolean) {
    try {
        NetworkUtils
            .sysService()
            .getCheckUpdate().apply {
                if (isNeedCallback) emit(this)
                else {
                    if (this.isSuccess()) {
                        emit(this)
                    } else {
                        throw IllegalStateException("$desc")
                    }
                }
            }
    } catch (e: Throwable) {
        if (isNeedCallback) {
            emit(ResultMy(-1, e.message, null))
        } else {
            // Rethrown unchanged, so callers without a callback receive the exception instead of a
            // result.
            throw e
        }
    }
}
