/*
 * Queries the club's anchors by clubId and idOrNickName, passing pageInfo's page and pageNum, and
 * emits the returned ResultMy into the given collector. With isNeedCallback true, every outcome is
 * emitted, and a thrown error becomes ResultMy(-1, message, null). With it false, only successful
 * results are emitted and anything else propagates as an exception.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.managerClub.schedule.ChooseAnchorResBean
import com.base.bean.sys.PageInfo
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Looks up club anchors page by page and emits the result; on failure emits an error result when a callback is wanted
 */
class FindClubAnchorNetworkFlow(
    private val isNeedCallback: Boolean,

    private val clubId: String,

    private val idOrNickName: String,

    private val pageInfo: PageInfo

) : suspend (FlowCollector<ResultMy<ResultListItemBean<ChooseAnchorResBean>>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResultMy<ResultListItemBean<ChooseAnchorResBean>>>) {
        try {
            val result = NetworkUtils.sysService().findClubAnchor(clubId, idOrNickName, pageInfo.page, pageInfo.pageNum)
            if (isNeedCallback) {
                collector.emit(result)
            } else {
                if (result.isSuccess()) {
                    collector.emit(result)
                } else {
                    // With isNeedCallback false, the catch below rethrows this; for example, a
                    // failed result with desc "x" surfaces as IllegalStateException("x").
                    throw IllegalStateException("${result.desc}")
                }
            }
        } catch (e: Throwable) {
            if (isNeedCallback) {
                collector.emit(ResultMy(-1, e.message, null))
            } else {
                throw e
            }
        }
    }
}
