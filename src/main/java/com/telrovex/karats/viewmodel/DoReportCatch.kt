/*
 * Forwards a throwable from the report flow to the view model's handleMyExcep and emits nothing
 * itself.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<out Any>>.doReportCatch(
    viewModel: BaseViewModel,
    e: Throwable
) {
    viewModel.handleMyExcep(e)
}
