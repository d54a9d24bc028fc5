/*
 * Fetches another member's profile for a club as a flow, with the same isNeedCallback split
 * between emitted -1 results and thrown errors.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.account.UserInfoBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 获取用户信息
 */
fun fetchUserProfile(
    isNeedCallback: Boolean,
    otherMemberId: String,
    clubId: String
): Flow<ResultMy<UserInfoBean>> = flow {
    try {
        val bean =
            NetworkUtils.sysService().getUserProfile(otherMemberId, clubId)
        if (isNeedCallback || bean.isSuccess()) {
            emit(bean)
        } else {
            throw IllegalStateException(bean.desc.toString())
        }
    } catch (e: Throwable) {
        // The desc exception thrown above is caught here too, and is rethrown or wrapped like any
        // network error.
        if (isNeedCallback) {
            emit(ResultMy(-1, e.message, null))
        } else {
            throw e
        }
    }
}
