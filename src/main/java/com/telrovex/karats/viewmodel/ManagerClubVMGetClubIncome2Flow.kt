/*
 * Fetches club income from the system service and emits it to the collector; isNeedCallback
 * decides whether failures become a code -1 result or a rethrown exception.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.managerClub.ClubCountListV2
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取行会收入
 */
suspend fun FlowCollector<ResultMy<ClubCountListV2>>.getClubIncome2Flow(
    isNeedCallback: Boolean,
    clubId: String,
    memberType: String,
    timeType: String,
    realTime: String
) {
    try {
        val resp = NetworkUtils.sysService().getClubIncome2(clubId, memberType, timeType,realTime)
        if (isNeedCallback) {
            emit(resp)
        } else {
            if (resp.isSuccess()) {
                emit(resp)
            } else {
                // A non-success response becomes an exception carrying its desc text.
                throw IllegalStateException(resp.desc.toString())
            }
        }
    } catch (e: Throwable) {
        if (isNeedCallback) {
            // The error result carries the exception message and null data.
            emit(ResultMy(-1, e.message, null))
        } else {
            throw e
        }
    }
}
