/*
 * Forwards a flow failure to the view model's exception handler; the collector receives nothing.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> FlowCollector<ResultMy<T?>>.handleFlowError(e: Throwable, model: BaseViewModel) {
    model.handleMyExcep(e)
}
