/*
 * Builds a cold Flow that sends a follow or unfollow request for a club, passing the enum's type
 * value, and emits the server's result.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.enumRes.ClubAttentionTypeEnum
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 关注/取消关注公会 (Flow)
 */
fun followClubFlow(
    isNeedCallback: Boolean,
    clubId: String,
    status: ClubAttentionTypeEnum
): Flow<ResultMy<*>> = flow {
    try {
        val appServer = NetworkUtils.sysService()
        val result = appServer.followClub(clubId, status.type)
        if (isNeedCallback) {
            emit(result)
        } else {
            // Outside callback mode, a failed result becomes an exception that carries its desc,
            // and the catch below rethrows it.
            if (!result.isSuccess()) throw IllegalStateException(result.desc.toString())
            emit(result)
        }
    } catch (e: Throwable) {
        if (!isNeedCallback) throw e else emit(ResultMy<Any?>(-1, e.message, null))
    }
}
