/*
 * Shows the view model's loading indicator only when isShowLoading is true, and the collector
 * argument stays unused.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import kotlinx.coroutines.flow.FlowCollector

class SmsCodeBindShowLoading(
    private val isShowLoading: Boolean,
    private val viewModel: BaseViewModel
) {
    suspend fun invoke(it: FlowCollector<ResultMy<Boolean>>) {
        if (isShowLoading) viewModel.showLoading()
    }
}
