/*
 * Calls the view model's showLoading only when isShowLoading is true; when it is false, invoking
 * this does nothing, and the collector is never used.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import kotlinx.coroutines.flow.FlowCollector

/**
 * show loading 操作
 */
class DissolveShowLoadingAction(
    private val isShowLoading: Boolean,
    private val viewModel: BaseViewModel
) : suspend (FlowCollector<ResultMy<String?>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResultMy<String?>>) {
        if (isShowLoading) {
            viewModel.showLoading()
        }
    }
}
