/*
 * Fetches a club's Hera list by club id and type from the system service and emits it into the
 * collecting flow.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.managerClub.ClubActiveBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Description: 获取俱乐部 Hera 列表
 */
suspend fun FlowCollector<ResultMy<List<ClubActiveBean>>>.clubHeraListNetworkFlow (
    isNeedCallback:Boolean,
    clubId: String,
    type: Int) {
    try {
        val result = NetworkUtils.sysService().getClubHeraList(clubId, type)
        if (!isNeedCallback){
            // An unsuccessful result throws IllegalStateException with its desc, which the catch
            // below rethrows.
            check(result.isSuccess){result.desc.toString()}
        }
        emit(result)
    } catch (e: Throwable) {
        // With callback, any failure is emitted as a code -1 result carrying the message.
        if (!isNeedCallback){
            throw e
        }else{
            // 需要回调时 返回错误信息
            emit(ResultMy<List<ClubActiveBean>>(-1,e.message,null))
        }
    }
}
