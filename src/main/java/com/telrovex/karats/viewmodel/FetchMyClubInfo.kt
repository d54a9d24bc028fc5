/*
 * Wraps the club-info request in a flow; isNeedCallback decides whether failures arrive as a code
 * -1 result or a thrown exception.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.club.MyClubInfo
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 获取我的俱乐部信息
 */
fun fetchMyClubInfo(isNeedCallback: Boolean): Flow<ResultMy<MyClubInfo>> = flow {
    try {
        val bean =
            NetworkUtils.sysService().getMyClubInfo()
        // Unless isNeedCallback is set, only responses passing isSuccess() are emitted; others
        // become an exception carrying desc.
        if (isNeedCallback || bean.isSuccess()) {
            emit(bean)
        } else {
            throw IllegalStateException(bean.desc.toString())
        }
    } catch (e: Throwable) {
        if (isNeedCallback) {
            emit(ResultMy(-1, e.message, null))
        } else {
            throw e
        }
    }
}
