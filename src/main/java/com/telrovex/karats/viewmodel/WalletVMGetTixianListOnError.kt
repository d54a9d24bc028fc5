/*
 * Handles a failed Tixian list flow by passing the throwable to the view model's exception
 * handler, while emitting nothing to the collector.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.wallet.TixianResBean

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<ResultListItemBean<TixianResBean>>>.getTixianListOnError(model: BaseViewModel, e: Throwable) {
    // The throwable goes to the view model's handler, and nothing is emitted here.
    model.handleMyExcep(e)
}
