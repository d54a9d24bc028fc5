/*
 * Start step for the Tixian protocol flow: it can show the view model's loading indicator before
 * the request runs, and it never emits to the collector.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.wallet.TixianProtocolResBean

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<TixianProtocolResBean>>.getTixianProtocolOnStart(isShowLoading: Boolean, model: BaseViewModel) {
    // Loading is shown only when isShowLoading is set; otherwise this step does nothing.
    if (isShowLoading) {
        model.showLoading()
    }
}
