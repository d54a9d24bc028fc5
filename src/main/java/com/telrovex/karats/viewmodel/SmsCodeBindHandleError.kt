/*
 * Passes the throwable to the view model's handleMyExcep and emits nothing, leaving the collector
 * argument unused.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import kotlinx.coroutines.flow.FlowCollector

class SmsCodeBindHandleError(private val viewModel: BaseViewModel) {
    suspend fun invoke(
        it: FlowCollector<ResultMy<Boolean>>, e: Throwable
    ) {
        viewModel.handleMyExcep(e)
    }
}
