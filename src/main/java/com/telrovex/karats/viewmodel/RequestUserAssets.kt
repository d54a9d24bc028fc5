/*
 * Fetches the user's assets and emits the server result. When isNeedCallback is true, unsuccessful
 * results are emitted as they are, and exceptions become ResultMy(-1, message, null). Otherwise an
 * unsuccessful result is thrown as IllegalStateException carrying its desc, and exceptions are
 * rethrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.wallet.AssetsBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultMy<AssetsBean>>.requestUserAssets(isNeedCallback: Boolean) {
    try {
        val result = NetworkUtils.sysService().getAssets()

        if (isNeedCallback) {
            emit(result)
        } else {
            if (!result.isSuccess()) {
                throw IllegalStateException(result.desc.toString())
            }
            emit(result)
        }

    } catch (e: Throwable) {
        if (isNeedCallback) {
            emit(
                ResultMy(
                    -1,
                    e.message,
                    null
                )
            )
        } else {
            throw e
        }
    }
}
