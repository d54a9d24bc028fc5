/*
 * Flow completion helper that hides the given view model's loading dialog, whatever the throwable.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import kotlinx.coroutines.flow.FlowCollector

//让loading框消失
inline fun FlowCollector<ResultMy<*>>.userCancelPayOnCompletion(viewModel: BaseViewModel, e: Throwable?) {
    viewModel.dismissLoading()
}
