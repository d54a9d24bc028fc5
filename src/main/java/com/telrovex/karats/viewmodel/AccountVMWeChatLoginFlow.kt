/*
 * Exchanges code through weChatLogin and emits the ResultMy<UserInfoBean> it returns. Being
 * suspend inline, the body is copied into each call site.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.account.UserInfoBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<ResultMy<UserInfoBean>>.weChatLoginFlow(
    isNeedCallback: Boolean,
    code: String
) {
    try {
        // Without isNeedCallback, a non-success result is thrown as IllegalStateException(desc);
        // with it, errors become code -1 results.
        val result = NetworkUtils.sysService().weChatLogin(code)
        if (isNeedCallback) {
            emit(result)
        } else if (result.isSuccess) {
            emit(result)
        } else throw IllegalStateException(result.desc.toString())
    } catch (t: Throwable) {
        if (isNeedCallback) {
            // In callback mode only request or emit failures reach here, because a non-success
            // result was already emitted as it came.
            emit(ResultMy<UserInfoBean>(-1, t.message, null))
        } else throw t
    }
}
