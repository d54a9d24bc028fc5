/*
 * Shows the view model's loading indicator when isShowLoading is set; when it is false, the call
 * does nothing.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.sys.SearchInfoBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<out SearchInfoBean>>.doSearchStart(
    isShowLoading: Boolean,
    viewModel: BaseViewModel
) {
    if (isShowLoading) {
        viewModel.showLoading()
    }
}
