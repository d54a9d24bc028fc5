/*
 * Dismisses the view model's loading indicator as the Tixian protocol flow's completion step, and
 * emits nothing to the collector.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.wallet.TixianProtocolResBean

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<TixianProtocolResBean>>.getTixianProtocolOnCompletion(model: BaseViewModel) {
    // Called unconditionally, since isShowLoading is not checked before dismissing.
    model.dismissLoading()
}
