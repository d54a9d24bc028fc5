/*
 * Requests one page of a club's rank list from the system service and emits it into the flow. With
 * isNeedCallback set, every outcome reaches the collector as a result, including failures; without
 * it, unsuccessful responses and errors are thrown instead.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.club.RankItemBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultMy<ResultListItemBean<RankItemBean>>>.collectClubRank(
    isNeedCallback: Boolean,
    clubId: String,
    rankType: Int,
    dayType: Int,
    currentPage: Int,
) {
    try {
        val result = NetworkUtils.sysService().getClubRank(clubId, rankType, dayType, currentPage)
        when (isNeedCallback) {
            true -> emit(result)
            // An unsuccessful response becomes an exception carrying its desc text, and the catch
            // below rethrows it because isNeedCallback is false.
            false -> if (!result.isSuccess()) throw IllegalStateException(result.desc.toString()) else emit(result)
        }
    } catch (e: Throwable) {
        // With a callback the failure is delivered as an error result instead of being rethrown
        when (isNeedCallback) {
            true -> emit(
                ResultMy<ResultListItemBean<RankItemBean>>(
                    -1,
                    e.message,
                    null
                )
            )
            false -> throw e
        }
    }
}
