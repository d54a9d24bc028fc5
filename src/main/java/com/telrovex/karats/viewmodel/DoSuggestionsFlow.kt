/*
 * Submits feedback details, an image URL, a phone number and a type through the system service and
 * emits the response, with the same isNeedCallback failure rule as the blacklist loader.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<Any>>.doSuggestionsFlow(
    isNeedCallback: Boolean,
    details: String,
    imgUrl: String,
    memberPhone: String,
    type: String,
) {
    try {
        NetworkUtils.sysService().doSuggestions(
            details,
            imgUrl,
            memberPhone,
            type,
        ).apply {
            if (isNeedCallback) {
                emit(this)
            } else {
                if (isSuccess()) {
                    emit(this)
                } else {
                    // Without a callback, a failed response must surface as an exception.
                    throw IllegalStateException(this.desc.toString())
                }
            }
        }
    } catch (throwable: Throwable) {
        if (isNeedCallback) {
            // With a callback, thrown errors are emitted as code -1 with no data.
            emit(ResultMy(-1, desc = throwable.message, data = null))
        } else {
            throw throwable
        }
    }

}
