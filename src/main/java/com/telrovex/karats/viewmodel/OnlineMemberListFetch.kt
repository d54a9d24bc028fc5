/*
 * Requests one page of online members for the club held in AppMemory and emits the response to the
 * collector. isNeedCallback decides whether failures are rethrown or emitted as a result with code
 * -1 and the error message.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.club.HomeRankBean
import com.base.network.NetworkUtils
import com.telrovex.karats.AppMemory
import kotlinx.coroutines.flow.FlowCollector

class OnlineMemberListFetch(private val isNeedCallback: Boolean, private val currentPage: Int) :
    suspend (FlowCollector<ResultMy<out ResultListItemBean<HomeRankBean>?>?>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<ResultMy<out ResultListItemBean<HomeRankBean>?>?>
    ) {
        try {
            // A personal club or no club at all queries with an empty club id
            val clubId = AppMemory.clubInfoMutable.value?.let {
                // A non-personal club whose clubId is null also queries with an empty string,
                // through orEmpty.
                if (it.isPersonClub) "" else it.clubId.orEmpty()
            }.orEmpty()
            val response = NetworkUtils.sysService().getOnlineMemberList(currentPage, clubId)
            // With isNeedCallback set, an unsuccessful response is emitted unchanged rather than
            // turned into an exception.
            if (!response.isSuccess() && !isNeedCallback) {
                throw IllegalStateException(response.desc.toString())
            }
            collector.emit(response)
        } catch (e: Throwable) {
            if (!isNeedCallback) {
                throw e
            } else {
                collector.emit(ResultMy(-1, e.message, null))
            }
        }
    }
}
