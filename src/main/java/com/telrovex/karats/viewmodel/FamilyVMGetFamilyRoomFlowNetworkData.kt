/*
 * Requests one page of family room flow records for id and clubId between startDate and endDate.
 * It emits the paged ResultMy<ResultListItemBean<FamilyRoomFlowResBean>> into the collector passed
 * in, with paging taken from pageInfo. The date strings are passed through unparsed. Being
 * private, the function is visible only within this file.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.family.FamilyRoomFlowResBean
import com.base.bean.sys.PageInfo
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

// With a callback every result (and any error as code -1) is emitted; otherwise failures are rethrown.
private suspend fun FamilyVM.familyVMGetFamilyRoomFlowNetworkData(
  collector: FlowCollector<ResultMy<ResultListItemBean<FamilyRoomFlowResBean>>>,
  isNeedCallback: Boolean,
  id: String,
  clubId: String,
  startDate: String,
  endDate: String,
  pageInfo: PageInfo,
) {
  try {
    // page and pageNum go after the date range, in that order.
    val response = NetworkUtils.sysService()
      .getFamilyRoomFlow(
        id,
        clubId,
        startDate,
        endDate,
        pageInfo.page,
        pageInfo.pageNum,
      )
    if (isNeedCallback){
      collector.emit(response)
      // Returning here skips the success check, so a failed response reaches the collector
      // unchanged.
      return
    }
    // Reached only when isNeedCallback is false; here a failure must become an exception.
    if (response.isSuccess()){
      collector.emit(response)
    }else {
      // Thrown so the catch below rethrows it when no callback is wanted.
      throw IllegalStateException(response.desc.toString())
    }
  } catch (e: Throwable) {
    if (isNeedCallback){
      // The type arguments are inferred from the collector, so this is a paged result with null
      // data.
      collector.emit(ResultMy(-1, e.message,  null))
    } else {
      throw e
    }
  }
}
