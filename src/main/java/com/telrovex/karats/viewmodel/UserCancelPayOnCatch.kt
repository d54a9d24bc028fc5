/*
 * Inline catch-stage helper whose collector receiver is never touched; the view model is passed in
 * explicitly instead.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import kotlinx.coroutines.flow.FlowCollector

inline fun FlowCollector<ResultMy<*>>.userCancelPayOnCatch(viewModel: BaseViewModel, e: Throwable) {
    // All error handling is left to the view model.
    viewModel.handleMyExcep(e)
}
