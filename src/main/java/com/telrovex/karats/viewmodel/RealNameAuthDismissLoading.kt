/*
 * Hides the model's loading indicator; the Throwable? argument is ignored, whatever the outcome.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultMy<Any>>.realNameAuthDismissLoading(
    model: BaseViewModel,
    it: Throwable?
) {
    model.dismissLoading()
}
