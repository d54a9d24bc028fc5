/*
 * Builds a cold flow that asks the network service to unfollow toId, passing the UNFOLLOW
 * relationship type, and emits one result. Failures are handled the same way as in the send-gift
 * fetch: with isNeedCallback true they become results, and with false they propagate.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.enumRes.RelationShipEnum
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.flow

fun unfollowFetch(
    isNeedCallback: Boolean,
    toId: String,//对方id
) = flow<ResultMy<Any>> {
    try {
        val resultMy = NetworkUtils.sysService().unFollowUser(
            toId,
            RelationShipEnum.UNFOLLOW.type
        )
        if (isNeedCallback) {//自己处理结果
            emit(resultMy)
        } else {//不用自己处理结果  只处理结果成功  执行emit成功业务
            if (resultMy.isSuccess()) { //请求成功
                emit(resultMy)
            } else {//请求失败 业务异常 抛出业务异常
                // The catch below rethrows this, since isNeedCallback is false here.
                throw IllegalStateException(resultMy.desc.toString())
            }
        }
    } catch (e: Throwable) { //请求网络失败 服务异常
        if (isNeedCallback) {//自己处理结果
            emit(ResultMy(-1, e.message, null))
        } else {//不用自己处理
            throw e
        }

    }
}
