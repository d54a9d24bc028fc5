/*
 * Fetches the club prop list for a club and type from the system service and emits it;
 * isNeedCallback decides whether failures become a code -1 result or a rethrown exception.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.managerClub.ClubDressResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取行会道具列表
 */
suspend fun FlowCollector<ResultMy<List<ClubDressResBean>>>.getClubPropListFlow(
    isNeedCallback: Boolean,
    clubId: String,
    type: String
) {
    try {
        val resp = NetworkUtils.sysService().getClubPropList(clubId, type)
        if (isNeedCallback) {
            emit(resp)
        } else {
            if (resp.isSuccess()) {
                emit(resp)
            } else {
                // Non-success responses become exceptions carrying desc text.
                throw IllegalStateException(resp.desc.toString())
            }
        }
    } catch (e: Throwable) {
        if (isNeedCallback) {
            emit(ResultMy(-1, e.message, null))
        } else {
            // Rethrown, including the exception raised above for non-success.
            throw e
        }
    }
}
