/*
 * Fetches the club title category list from the system service and emits it, following the same
 * rule as the rank collector. With isNeedCallback set, a failure arrives as a result with code -1
 * and the error message; otherwise it propagates as an exception.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.club.ClubCateItemBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultMy<List<ClubCateItemBean>>>.collectClubTitleList(
    isNeedCallback: Boolean,
) {
    try {
        val result = NetworkUtils.sysService().getClubTitleList()
        when (isNeedCallback) {
            true -> emit(result)
            // Unsuccessful responses are thrown here so that the catch rethrows them to the
            // collector.
            false -> if (!result.isSuccess()) throw IllegalStateException(result.desc.toString()) else emit(result)
        }
    } catch (e: Throwable) {
        // With a callback the failure is delivered as an error result instead of being rethrown
        when (isNeedCallback) {
            true -> emit(
                ResultMy<List<ClubCateItemBean>>(
                    -1,
                    e.message,
                    null
                )
            )
            false -> throw e
        }
    }
}
