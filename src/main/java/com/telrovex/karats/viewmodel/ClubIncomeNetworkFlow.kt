/*
 * Fetches a club's income list for a start time and income type from the system service and emits
 * it into the collecting flow.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.managerClub.AnchorIncomeBean
import com.base.enumRes.ClubIncomeTypeEnum
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Description: 获取俱乐部收益数据
 */
suspend fun FlowCollector<ResultMy<List<AnchorIncomeBean>>>.clubIncomeNetworkFlow (
    isNeedCallback:Boolean,
    clubId: String,
    startTime: String,
    type: ClubIncomeTypeEnum) {
    try {
        // The request sends the enum's type value, not the enum itself.
        val result = NetworkUtils.sysService().getClubIncome(clubId, startTime, type.type)
        if (!isNeedCallback){
            // Without callback, an unsuccessful result throws IllegalStateException with desc;
            // with callback, failures become code -1 results.
            check(result.isSuccess){result.desc.toString()}
        }
        emit(result)
    } catch (e: Throwable) {
        if (!isNeedCallback){
            throw e
        }else{
            // 需要回调时 返回错误信息
            emit(ResultMy<List<AnchorIncomeBean>>(-1,e.message,null))
        }
    }
}
