/*
 * Fetches a club's theme list through sysService and emits the response, reporting failures either
 * as emitted values or as thrown exceptions.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.managerClub.ClubThemeBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<List<ClubThemeBean>>>.clubThemeListBody(clubId: String, isNeedCallback: Boolean) {
    try {
        var my = NetworkUtils.sysService().getClubThemeList(clubId)
        if (isNeedCallback) {
            emit(my)
        } else {
            if (my.isSuccess) {
                emit(my)
            } else {
                // With no callback wanted, a failed result becomes an exception carrying desc,
                // which the catch below rethrows.
                throw IllegalStateException(my.desc.toString());
            }
        }
    } catch (e: Throwable) {
        if (isNeedCallback) {
            emit(ResultMy(-1, e.message, null))
        } else {
            throw e;
        }
    }
}
