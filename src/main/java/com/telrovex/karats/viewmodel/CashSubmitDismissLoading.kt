/*
 * Hides the model's loading indicator for the cash-submit flow, whether error is null or set.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultMy<out String>?>.cashSubmitDismissLoading(
    model: BaseViewModel,
    error: Throwable?
) {
    model.dismissLoading()
}
