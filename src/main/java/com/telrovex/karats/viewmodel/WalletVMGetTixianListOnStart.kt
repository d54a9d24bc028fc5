/*
 * Start step for the Tixian list flow: before any result is collected, it can turn on the view
 * model's loading indicator, and it emits nothing itself.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.wallet.TixianResBean

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<ResultListItemBean<TixianResBean>>>.getTixianListOnStart(isShowLoading: Boolean, model: BaseViewModel) {
    // The loading indicator is shown only when isShowLoading is set; otherwise this does nothing.
    if (isShowLoading) {
        model.showLoading()
    }
}
