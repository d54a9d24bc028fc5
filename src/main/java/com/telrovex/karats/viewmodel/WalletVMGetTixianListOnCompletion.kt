/*
 * Completion-stage suspend extension on the paged TixianResBean collector. It takes the view model
 * as an argument and has no cause parameter, so it behaves the same after success or failure.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.wallet.TixianResBean

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<ResultListItemBean<TixianResBean>>>.getTixianListOnCompletion(model: BaseViewModel) {
    // Runs without checking isShowLoading, so dismissLoading is called even when nothing was
    // shown.
    model.dismissLoading()
}
