/*
 * Requests an order number for a count, id, pay type and platform and emits it; isNeedCallback
 * decides whether failures become emitted results or thrown exceptions.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.wallet.OrderNoBean
import com.base.network.NetworkUtils

import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取订单号
 */
private suspend fun FlowCollector<ResultMy<out OrderNoBean?>?>.orderNoFetchFlow(
    isNeedCallback:Boolean=false, count: Int, id: String,
    payType: Int, platForm: Int) {
    
    try {
        // In callback mode, an exception from this call is emitted as a ResultMy with code -1, its
        // message and null data.
        val r = NetworkUtils.sysService().getOrderNo(count, id, payType, platForm)
        if (isNeedCallback){
            //不造作错误
            emit(r)
        }else{
            //理论上这里只能是成功了的emit
            if (r.isSuccess()){
                emit(r)
            }else{
                throw IllegalStateException(r.desc.toString())
            }
        }
    }catch (e:Throwable){
        //超出预期的异常，上先抛出
        if (isNeedCallback){
            //emit 错误结果：尽可能将错误抛出给UI层
            emit(ResultMy(-1, e.message, null))
        }else{
            //抛出异常给errorHandler
            throw e
        }

    }


}
