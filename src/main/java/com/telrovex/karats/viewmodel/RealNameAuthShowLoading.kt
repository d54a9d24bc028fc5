/*
 * Shows the model's loading indicator only if isShowLoading is true; otherwise nothing happens.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultMy<Any>>.realNameAuthShowLoading(
    model: BaseViewModel,
    isShowLoading: Boolean
) {
    if (isShowLoading) model.showLoading()
}
