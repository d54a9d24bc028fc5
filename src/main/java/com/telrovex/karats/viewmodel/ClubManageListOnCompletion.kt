/*
 * Calls the model's dismissLoading whatever the outcome, so loading is cleared whether e is null
 * or holds a failure.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.account.BlackListItemBean
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ResultMy<ResultListItemBean<BlackListItemBean>>>.clubManageListOnCompletion(
    model: BaseViewModel,
    e: Throwable?
) {
    model.dismissLoading()
}
