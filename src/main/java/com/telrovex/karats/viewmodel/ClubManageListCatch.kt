/*
 * Passes a caught throwable to the model's handleMyExcep so the view model deals with it, and
 * emits nothing into the collector.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.account.BlackListItemBean
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ResultMy<ResultListItemBean<BlackListItemBean>>>.clubManageListCatch(
    model: BaseViewModel,
    e: Throwable
) {
    model.handleMyExcep(e)
}
