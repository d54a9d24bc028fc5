/*
 * Builds a cold flow that runs nothing until collected, then sends a gift through the network
 * service and emits one result. When isNeedCallback is true, a failed request or a thrown error
 * reaches the collector as an emitted result. When it is false, only a successful result is
 * emitted and failures surface as exceptions to the collector.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.wallet.AssetsBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.flow

fun sendGiftFetch(
    isNeedCallback: Boolean,
    clubId: String,//语聊房ID
    toMemberIdList: List<String>,//接收礼物列表
    giftId: Int,//礼物编号
    giftType: Int,//礼物类型
    num: Int,//多少个
    mic: List<Int>,//赠送位置列表
    isPackage: Int,//是否为背包礼物
) = flow<ResultMy<AssetsBean>> {
    try {
        val resultMy = NetworkUtils.sysService().sendGift(
            clubId,
            toMemberIdList,
            giftId,
            giftType,
            num,
            mic,
            isPackage,
        )
        if (isNeedCallback) {//自己处理结果
            emit(resultMy)
        } else {//不用自己处理结果  只处理结果成功  执行emit成功业务
            if (resultMy.isSuccess()) { //请求成功
                emit(resultMy)
            } else {//请求失败 业务异常 抛出业务异常
                // A non-success result becomes an IllegalStateException carrying desc, which the
                // catch below rethrows.
                throw IllegalStateException(resultMy.desc.toString())
            }
        }
    } catch (e: Throwable) { //请求网络失败 服务异常
        if (isNeedCallback) {//自己处理结果
            // An exception becomes a result with code -1, the exception message and null data.
            emit(ResultMy(-1, e.message, null))
        } else {//不用自己处理
            throw e
        }

    }
}
