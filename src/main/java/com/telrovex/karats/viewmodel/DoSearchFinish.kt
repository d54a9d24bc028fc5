/*
 * Dismisses the loading indicator through the view model every time it is called, without touching
 * the collector.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.sys.SearchInfoBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<out SearchInfoBean>>.doSearchFinish(
    viewModel: BaseViewModel
) {
    viewModel.dismissLoading()
}
