/*
 * Shows loading only when isShowLoading is true. Its FlowCollector receiver makes it callable
 * inside an onStart block of a ResultMy<Int> flow.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ResultMy<Int>>.operateClubAdminOnStart(
    isShowLoading: Boolean,
    viewModel: BaseViewModel
) {
    if (isShowLoading)
        viewModel.showLoading()
}
