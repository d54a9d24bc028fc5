/*
 * Calls the held view model's dismissLoading whenever invoked, ignoring the collector and the
 * throwable it receives as a suspend function value.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import kotlinx.coroutines.flow.FlowCollector

/**
 * dismiss loading
 */
class DissolveDismissLoadingAction(
    private val viewModel: BaseViewModel
) : suspend (FlowCollector<ResultMy<String?>>, Throwable) -> Unit {

    //关闭loading
    override suspend fun invoke(collector: FlowCollector<ResultMy<String?>>, e: Throwable) {
        viewModel.dismissLoading()
    }
}
