/*
 * Fetches one page of a family's audit list from the network service and emits the result to a
 * flow collector. When isNeedCallback is set, failures reach the collector as a ResultMy built
 * from -1, the exception message and null; otherwise they are thrown to the caller.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.family.FamilyUserListResBean
import com.base.bean.sys.PageInfo
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

class FamilyAuditListFlow(
    private val isNeedCallback: Boolean,
    private val familyId: String,
    private val pageInfo: PageInfo,
) {
    suspend fun collect(collector: FlowCollector<ResultMy<ResultListItemBean<FamilyUserListResBean>>>) {
        try {
            val result = NetworkUtils.sysService()
                .getFamilyAuditList(
                    familyId,
                    pageInfo.page,
                    pageInfo.pageNum
                )
            // With a callback, even an unsuccessful result is emitted as is.
            if (isNeedCallback) {
                collector.emit(result)
                return
            } else {
                if (!result.isSuccess) {
                    // This is caught below and rethrown, since isNeedCallback is false here.
                    throw IllegalStateException(result.desc.toString())
                } else {
                    collector.emit(result)
                }
            }
        }catch (e: Throwable) {
            if (isNeedCallback) {
                collector.emit(ResultMy(-1, e.message, null))
            } else {
                throw e
            }
        }
    }

}
