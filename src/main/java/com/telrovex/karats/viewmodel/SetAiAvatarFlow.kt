/*
 * Builds a cold flow that sends the image URL and key to set the AI avatar when it is collected,
 * and isNeedCallback decides whether failures are emitted or thrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun setAiAvatarFlow(
    isNeedCallback: Boolean,
    imgUrl: String, key: String
): Flow<ResultMy<Boolean>> {
    return flow {
        try {

            val resultMy = NetworkUtils.sysService().setAiAvatar(imgUrl, key)

            // Callback callers receive every result, failures included; other callers see only
            // successes, and a failure desc becomes an IllegalStateException.
            if (isNeedCallback) {
                emit(resultMy)
            } else {
                if (resultMy.isSuccess()) {
                    emit(resultMy)
                } else {
                    throw IllegalStateException(resultMy.desc.toString())
                }
            }

        } catch (e: Throwable) {
            // A failure becomes ResultMy(-1, message, null) for callback callers and is rethrown
            // for all others.
            if (isNeedCallback) {
                emit(ResultMy(-1, e.message, null))
            } else {
                throw e
            }
        }

    }
}
