/*
 * Sends the SMS login request and emits its ResultMy<UserInfoBean> into the collector.
 * isNeedCallback picks the mode. With it, every outcome reaches the collector as a result, network
 * exceptions included. Without it, only successful results are emitted and failures escape as
 * exceptions.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.account.UserInfoBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultMy<UserInfoBean>>.loginSmsFlow(
    isNeedCallback: Boolean,
    phone: String,
    code: String,
    prefix: String
) {
    try {
        // Any exception from the request itself, such as a network error, jumps straight to the
        // catch.
        val result = NetworkUtils.sysService().loginSms(phone, code, prefix)
        // With a callback the result is emitted unchecked, so the caller must test isSuccess
        // itself.
        if (isNeedCallback) {
            this.emit(result)
            return
        }
        // Without a callback a failed result is thrown, so collectors only receive successful
        // results.
        if (!result.isSuccess()) {
            throw IllegalStateException(result.desc.toString())
        }
        this.emit(result)

    } catch (e: Throwable) {
        // With a callback, any failure is delivered as an error result instead of being thrown
        if (isNeedCallback) {
            this.emit(ResultMy<UserInfoBean>(-1, e.message, null))
        } else {
            throw e
        }
    }
}
