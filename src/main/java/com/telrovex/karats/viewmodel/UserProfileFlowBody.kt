/*
 * Fetches another member's profile by id and emits the result into a flow collector. With
 * isNeedCallback true, every outcome is emitted; with it false, unsuccessful responses and errors
 * surface as exceptions.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.account.UserInfoBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

class UserProfileFlowBody(
    private val isNeedCallback: Boolean,
    private val otherMemberId: String,
) {
    suspend fun invoke(it: FlowCollector<ResultMy<UserInfoBean>>) {
        try {
            val result = NetworkUtils.sysService().getUserProfile(otherMemberId)
            if (isNeedCallback) {
                it.emit(result)
            } else {
                if (!result.isSuccess) {
                    error(result.desc.toString())
                }
                it.emit(result)
            }
        } catch (t: Throwable) {
            // The fallback result is built from -1, the exception message and null, so callers
            // that want callbacks read failures from the emitted result.
            if (isNeedCallback) {
                it.emit(
                    ResultMy(
                        -1,
                        t.message,
                        null
                    )
                )
            } else {
                throw t
            }
        }
    }
}
