/*
 * Calls the model's showLoading only when isShowLoading is true; with false it does nothing, and
 * it never emits into the collector.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.account.BlackListItemBean
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ResultMy<ResultListItemBean<BlackListItemBean>>>.clubManageListOnStart(
    model: BaseViewModel,
    isShowLoading: Boolean
) {
    if (isShowLoading) model.showLoading()
}
