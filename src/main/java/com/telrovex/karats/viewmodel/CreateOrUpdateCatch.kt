/*
 * Passes a caught throwable to the model's handleMyExcep and emits no Boolean result.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ResultMy<Boolean>>.createOrUpdateCatch(
    model: BaseViewModel,
    e: Throwable
) {
    model.handleMyExcep(e)
}
