/*
 * Fetches the member black and white list and emits the ResultMy<UserPerWhiteBean> response into
 * the receiver collector. The request takes no arguments. With isNeedCallback every outcome
 * reaches the collector as a result; without it, only a success is emitted and anything else
 * propagates.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.sys.UserPerWhiteBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取用户权限黑白名单
 */
internal suspend fun FlowCollector<ResultMy<UserPerWhiteBean>>.emitMemberBlackWhiteList(
    isNeedCallback: Boolean
) {
    try {
        val memberInfoRes =
            NetworkUtils.sysService().getMemberBlackWhiteList()

        // Without a callback, a non-success response is thrown as IllegalStateException carrying
        // its desc.
        if (isNeedCallback) {
            emit(memberInfoRes)
        } else {
            if (!memberInfoRes.isSuccess()) {
                throw IllegalStateException(memberInfoRes.desc.toString())
            }
            emit(memberInfoRes)
        }
    } catch (e: Throwable) {
        // The IllegalStateException above is caught here too and rethrown when no callback is
        // wanted.
        if (isNeedCallback) {
            // In callback mode, a request or emit failure becomes code -1 with the exception
            // message and null data.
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
