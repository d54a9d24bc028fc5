/*
 * Wraps the sys service's refreshMsg call in a cold Flow that emits its ResultMy response once
 * collected. isNeedCallback decides whether failures reach the collector as a value or go to
 * handleMyExcep. onStart calls showLoading only when isShowLoading is set, and onCompletion calls
 * dismissLoading on both normal and failed ends.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
@description 小游戏VM
 */
class GameVM : CommonVM() {
    fun refreshMsg(
        isNeedCallback: Boolean,
        isShowLoading: Boolean,
        gameType:String,
        prepareRoomId:String,
    ): Flow<ResultMy<Any>> = flow {
        try {
            NetworkUtils.sysService() //获取sys 模块的服务
            val response =  NetworkUtils.sysService().refreshMsg(gameType,prepareRoomId)
            if (isNeedCallback) {
                emit(response)
            } else if (response.isSuccess) {
                emit(response)
            } else {
                throw IllegalStateException(response.desc.toString())
            }
        } catch (e: Throwable) {
            // With isNeedCallback set, any error, network or otherwise, becomes ResultMy(-1,
            // message, null), so the collector still gets one value; otherwise it propagates to
            // catch.
            if (isNeedCallback) {
                emit(ResultMy(-1, e.message, null))
            } else {
                throw e
            }
        }
    }.onStart { if (isShowLoading) showLoading() }
        .onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }
        .filterNotNull()
}
