/*
 * Hides the view model's loading indicator whatever collector or completion cause is passed in,
 * since both arguments go unused.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import kotlinx.coroutines.flow.FlowCollector

class SmsCodeBindDismissLoading(
    private val viewModel: BaseViewModel
) {
    suspend fun invoke(
        it: FlowCollector<ResultMy<Boolean>>, e: Throwable?
    ) {
        viewModel.dismissLoading()
    }
}
