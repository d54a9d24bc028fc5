/*
 * Shows the view model's loading indicator only when isShowLoading is true; nothing is emitted.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<out Any>>.doReportStart(
    isShowLoading: Boolean,
    viewModel: BaseViewModel
) {
    if (isShowLoading) {
        viewModel.showLoading()
    }
}
