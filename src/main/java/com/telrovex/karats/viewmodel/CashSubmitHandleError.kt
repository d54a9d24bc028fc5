/*
 * Passes an error raised in the cash-submit flow to the model's handleMyExcep for handling.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultMy<out String>?>.cashSubmitHandleError(
    model: BaseViewModel,
    error: Throwable
) {
    model.handleMyExcep(error)
}
