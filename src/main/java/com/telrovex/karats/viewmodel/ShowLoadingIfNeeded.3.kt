/*
 * Shows the view model's loading indicator when isShowLoading is true; otherwise it does nothing
 * and emits nothing.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> FlowCollector<ResultMy<T?>>.showLoadingIfNeeded(
    isShowLoading: Boolean,
    model: BaseViewModel
) {
    if (isShowLoading) {
        model.showLoading()
    }
}
