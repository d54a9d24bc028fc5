/*
 * Sends a reward to a club member over the network and emits the server reply.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<*>>.sendRewardFlow(
    isNeedCallback: Boolean,
    clubId: String,
    toMemberId: String,
    propId: String,
) {
    try {
        val my = NetworkUtils.sysService().sendReward(clubId, toMemberId, propId)
        // Without a callback, a failed reply is thrown, and the catch below rethrows it.
        if (!isNeedCallback && !my.isSuccess()) {
            throw IllegalStateException("${my.desc}")
        }

        emit(my)
    } catch (e: Throwable) {
        if (!isNeedCallback) {
            throw e
        }
        // With a callback, any error is emitted as a code -1 result with its message.
        emit(ResultMy<Any>(-1, e.message, null))
    }
}
