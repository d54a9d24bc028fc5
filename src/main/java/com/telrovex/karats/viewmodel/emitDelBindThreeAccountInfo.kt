/*
 * Calls delBindThreeAccountInfo with type and emits the result into the flow. With isNeedCallback
 * true, the result is emitted as returned and a thrown error becomes a code -1 result. With it
 * false, only a success is emitted and anything else is thrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * @feature:发射解绑第三方账号请求的结果
 */
suspend fun FlowCollector<ResultMy<Any>>.emitDelBindThreeAccountInfo(
        isNeedCallback: Boolean, type: Int
){
        try {
                val result = NetworkUtils.sysService().delBindThreeAccountInfo(type)
                if (isNeedCallback) {
                        emit(result)
                } else {
                        if (result.isSuccess()) emit(result).also { return }
                        else throw IllegalStateException(result.desc.toString())
                }
        } catch (e: Throwable) {
                if (isNeedCallback) {
                        val errorResult = ResultMy<Any>(-1, e.message, null)
                        emit(errorResult)
                }
                else {
                        // A failed result arrives here as an IllegalStateException carrying its
                        // desc, and is rethrown.
                        throw e
                }
        }
}
