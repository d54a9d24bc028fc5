/*
 * Error hook that passes any flow exception to the view model's own exception handling.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<*>>.withdrawAlipayOnError(model: BaseViewModel,e: Throwable) {
    model.handleMyExcep(e)
}
