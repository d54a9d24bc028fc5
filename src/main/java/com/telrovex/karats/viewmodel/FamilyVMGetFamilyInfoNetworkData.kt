/*
 * Fetches family information by familyId and emits the ResultMy<SearchFamilyResBean> into the
 * collector passed as a parameter. The collector is a parameter because the receiver here is
 * FamilyVM. Being private, the function is visible only within this file.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.family.SearchFamilyResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

// With a callback every result (and any error as code -1) is emitted; otherwise failures are rethrown.
private suspend fun FamilyVM.familyVMGetFamilyInfoNetworkData(
  collector: FlowCollector<ResultMy<SearchFamilyResBean>>,
  isNeedCallback: Boolean,
  familyId: String,
) {
  // Request failures land in the catch below, which follows the same callback rule.
  try {
    val response = NetworkUtils.sysService()
      .getFamilyInfo(familyId)
    if (isNeedCallback){
      collector.emit(response)
      // Returning here skips the success check, so a failed response reaches the collector
      // unchanged.
      return
    }
    // Reached only when isNeedCallback is false, so here a failure must not reach the collector.
    if (response.isSuccess()){
      collector.emit(response)
    }else {
      // Thrown so the catch below rethrows it when no callback is wanted.
      throw IllegalStateException(response.desc.toString())
    }
  } catch (e: Throwable) {
    if (isNeedCallback){
      collector.emit(ResultMy(-1, e.message,  null))
    } else {
      throw e
    }
  }
}
