/*
 * Queries the club time list for the given time, member and query types and emits the response,
 * surfacing failures either as values or as exceptions.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.managerClub.ClubMyCountTime
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<List<ClubMyCountTime>>>.clubTimeListBody(timeType: String, memberType: String, queryType: String, clubId: String, isNeedCallback: Boolean) {
    try {
        var my = NetworkUtils.sysService().getClubTimeList(timeType, memberType, queryType, clubId)
        if (isNeedCallback) {
            emit(my)
        } else {
            if (my.isSuccess) {
                emit(my)
            } else {
                throw IllegalStateException(my.desc.toString());
            }
        }
    } catch (e: Throwable) {
        if (isNeedCallback) {
            // With isNeedCallback true, any failure reaches the collector as code -1 with the
            // message and null data.
            emit(ResultMy(-1, e.message, null))
        } else {
            throw e;
        }
    }
}
