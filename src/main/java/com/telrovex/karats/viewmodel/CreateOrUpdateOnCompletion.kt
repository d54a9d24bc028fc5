/*
 * Calls the model's dismissLoading however the Boolean-result flow ended, whether e is null or
 * not.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ResultMy<Boolean>>.createOrUpdateOnCompletion(
    model: BaseViewModel,
    e: Throwable?
) {
    model.dismissLoading()
}
