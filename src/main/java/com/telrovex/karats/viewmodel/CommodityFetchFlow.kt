/*
 * Fetches commodities of one type and emits them into the flow; isNeedCallback decides whether
 * failures reach the collector as results or escape as exceptions.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.wallet.CommodityBean
import com.base.network.NetworkUtils

import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取商品列表
 */
private suspend fun FlowCollector<ResultMy<out List<CommodityBean>?>?>.commodityFetchFlow(
    type: Int,
    isNeedCallback: Boolean=false
) {

    try {
        val r = NetworkUtils.sysService().getCommodity(type, 1)
        if (isNeedCallback) {
            //不造作错误
            emit(r)
        } else {
            //理论上这里只能是成功了的emit
            if (r.isSuccess()) {
                emit(r)
            } else {
                // Caught by the catch below and rethrown, so a failed response reaches the error
                // handler as an exception carrying desc.
                throw IllegalStateException(r.desc.toString())
            }
        }
    } catch (e: Throwable) {
        //超出预期的异常，上先抛出
        if (isNeedCallback) {
            //emit 错误结果：尽可能将错误抛出给UI层
            emit(ResultMy(-1, e.message, null))
        } else {
            //抛出异常给errorHandler
            throw e
        }
    }
}
