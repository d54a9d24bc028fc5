/*
 * Completion hook that hides the loading indicator, whatever the flow's outcome.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<*>>.withdrawAlipayOnCompletion(model: BaseViewModel,e: Throwable?) {
    model.dismissLoading()
}
