package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import kotlinx.coroutines.flow.FlowCollector

/**
 * showLoading function
 * @param isShowLoading(Boolean) show loading view or not
 */
internal suspend fun FlowCollector<ResultMy<out String>?>.cashSubmitShowLoading(
    isShowLoading: Boolean,
    model: BaseViewModel
) {
    // Nothing is emitted here; the loader shown is hidden by cashSubmitDismissLoading.
    if (isShowLoading) {
        model.showLoading()
    }
}
