/*
 * Sends the binding request with openId, unionid, phone and code, and emits the
 * ResultMy<UserInfoBean> it returns. Being suspend inline, its body is copied into each caller.
 * isNeedCallback decides whether failures are emitted as results or thrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.account.UserInfoBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<ResultMy<UserInfoBean>>.weChatBindingMobileFlow(
    isNeedCallback: Boolean,
    openId: String,
    unionid: String,
    phone: String,
    code: String
) {
    try {
        val result = NetworkUtils.sysService().weChatBindingMobile(openId, unionid, phone, code)
        if (isNeedCallback) {
            emit(result)
        } else if (result.isSuccess) {
            // Without a callback, only a successful result is emitted.
            emit(result)
        } else throw IllegalStateException(result.desc.toString())
    } catch (t: Throwable) {
        // In callback mode, every failure reaches the caller as a code -1 result carrying the
        // message, including a non-success result converted to an exception above.
        if (isNeedCallback) {
            emit(ResultMy<UserInfoBean>(-1, t.message, null))
        } else throw t
    }
}
