/*
 * Sends a cancel-payment request for orderSn and emits the response into a collector of
 * ResultMy<*>, so results of any data type fit. Being suspend inline, the body is copied into each
 * caller.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits one result or throws. With isNeedCallback, any failure is emitted as code -1 with its
 * message; otherwise a server failure is thrown with desc as the message.
 */
suspend inline fun FlowCollector<ResultMy<*>>.userCancelPayFlow(orderSn: String, isNeedCallback: Boolean) {

    // The failure branch uses error(), which throws IllegalStateException with desc as its
    // message. Both modes therefore behave like the explicit throws in the other flows.
    try {
        //网络处理
        val apiResult = NetworkUtils.sysService().userCancelPay(orderSn)

        //如果需要回调结果
        if (isNeedCallback) {
            //发送网络请求的响应数据
            emit(apiResult)
        } else {
            //1.真正发起网络请求之后，判断结果是否成功，成功则发射结果，失败则抛出异常
            //Result数据正常，没有抛异常到下面的catch中，就代表着网络请求成功
            if (apiResult.isSuccess) {
                emit(apiResult)
            } else {
                //服务端返回的结果为失败，手动抛一个异常出去
                error(apiResult.desc.toString())
            }
        }


    } catch (e: Throwable) {
        //2.网络请求失败，捕获异常
        if (isNeedCallback) {
            //如果需要回调，那么发送包装的异常
            emit(ResultMy<String>(-1, e.message, null))
        } else {
            //不需要回调，直接抛出异常
            throw e
        }

    }

}
