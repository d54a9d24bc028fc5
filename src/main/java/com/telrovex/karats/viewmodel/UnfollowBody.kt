/*
 * Asks the system service to unfollow user toId with the UNFOLLOW relationship type, and emits the
 * response into a flow. In callback mode, responses and caught failures reach the collector, with
 * failures as a -1 result. Otherwise a non-success response throws an IllegalStateException
 * carrying desc.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.enumRes.RelationShipEnum
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultMy<Any>>.unfollowBody(isNeedCallback:Boolean,toId:String) {
    try {
        val res = NetworkUtils.sysService().run {
              NetworkUtils.sysService().unFollowUser(toId,RelationShipEnum.UNFOLLOW.type)
        }
        if (isNeedCallback){
            emit(res)
        }else{
            if (res.isSuccess()) {
                emit(res)
            } else {
                val msg = res.desc.toString()
                throw IllegalStateException(msg)
            }
        }
    } catch (e: Throwable) {
        if (isNeedCallback) {
            emit(ResultMy(-1, e.message, null))
        } else {
            // Outside callback mode, failures, including the IllegalStateException above, reach
            // the collector as exceptions.
            throw e
        }
    }
}
