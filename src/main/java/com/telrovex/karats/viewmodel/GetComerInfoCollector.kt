/*
 * Fetches comer info from the system service and emits it; isNeedCallback decides whether failures
 * reach the collector as a ResultMy or propagate as an exception.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.club.ComerInfoBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

class GetComerInfoCollector(private val isNeedCallback: Boolean) : suspend (FlowCollector<ResultMy<ComerInfoBean>>) -> Unit {

    override suspend operator fun invoke(input: FlowCollector<ResultMy<ComerInfoBean>>) {
        try {
            val res = NetworkUtils.sysService().getComerInfo()
            if (isNeedCallback) {//需要回调 emit出去
                input.emit(res)
            } else {
                // A failed response becomes an exception carrying desc, which the catch below
                // rethrows unchanged.
                if (!res.isSuccess) {
                    throw IllegalStateException(res.desc.toString())
                } else {
                    input.emit(res)
                }
            }

        } catch (e: Throwable) {
            if (isNeedCallback) {//需要回调 emit出去
                // Only thrown errors reach here; they are emitted with code -1 and null data.
                input.emit(ResultMy(-1, e.message, null))
            } else {//直接抛出该异常处理即可
                throw e
            }
        }

    }
}
