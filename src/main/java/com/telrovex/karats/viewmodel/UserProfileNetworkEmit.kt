/*
 * Requests another member's profile by id and emits it into a flow. With isNeedCallback true, the
 * collector receives every response and every error as a result. Otherwise unsuccessful responses
 * are turned into exceptions for the caller.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.account.UserInfoBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultMy<UserInfoBean>>.emitUserProfileNetwork(
    isNeedCallback: Boolean,
    otherMemberId: String,
) {
    try {
        val reData: ResultMy<UserInfoBean> =
            NetworkUtils.sysService().getUserProfile(otherMemberId)
        if (isNeedCallback) {
            emit(reData)
        } else {
            if (reData.isSuccess()) {
                emit(reData)
            } else {
                // The exception carries the response's desc as text, and the catch below rethrows
                // it unchanged.
                throw IllegalStateException(reData.desc.toString())
            }
        }
    } catch (e: Throwable) {
        if (isNeedCallback) {
            // In callback mode an error reaches the collector as code -1 with the exception
            // message and null data.
            emit(ResultMy(-1, e.message, null))
        } else {
            throw e
        }
    }
}
