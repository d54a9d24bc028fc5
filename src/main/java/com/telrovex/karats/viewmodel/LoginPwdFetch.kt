/*
 * Logs in through the system service with phone, password and prefix, then emits the user-info
 * result into a flow collector. With isNeedCallback, unsuccessful results and caught failures are
 * emitted too. Without it, only successful results reach the collector and everything else is
 * thrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.account.UserInfoBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

class LoginPwdFetch(private val isNeedCallback: Boolean,
                    private val phone: String,
                    private val pwd: String,
                    private val prefix: String) {
    suspend operator fun invoke(collector: FlowCollector<ResultMy<UserInfoBean>>) {
        try {
            val data = NetworkUtils.sysService().loginPwd(phone,pwd, prefix)
            if (isNeedCallback) {
                collector.emit(data)
            } else {
                if (data.isSuccess()) {
                    collector.emit(data)
                } else {
                    throw IllegalStateException(data.desc.toString())
                }
            }
        } catch (e: Throwable) {
            // With a callback the failure is emitted as a result instead of thrown
            if (!isNeedCallback) {
                throw e
            } else {
                // Caught failures become code -1, with the exception message and null data.
                collector.emit(ResultMy(-1, e.message, null))
            }
        }
    }
}
