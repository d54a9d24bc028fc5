/*
 * Passes any throwable it is invoked with to the view model's handleMyExcep; the collector
 * argument is accepted but never used.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import kotlinx.coroutines.flow.FlowCollector

/**
 * error 操作
 */
class DissolveErrorAction(
    private val viewModel: BaseViewModel
) : suspend (FlowCollector<ResultMy<String?>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResultMy<String?>>, e: Throwable) {
        viewModel.handleMyExcep(e)
    }
}
