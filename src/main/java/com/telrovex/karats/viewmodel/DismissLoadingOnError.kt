/*
 * Hides the view model's loading indicator as a flow error step and emits nothing downstream.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> FlowCollector<ResultMy<T?>>.dismissLoadingOnError(
    e: Throwable,
    model: BaseViewModel
) {
    model.dismissLoading()
}
