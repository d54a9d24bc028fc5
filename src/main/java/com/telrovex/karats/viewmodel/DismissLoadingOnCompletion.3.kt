/*
 * Hides the view model's loading indicator once a family-update flow finishes, whether or not it
 * ended with an error.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.family.SearchFamilyResBean
import kotlinx.coroutines.flow.FlowCollector

class DismissLoadingOnCompletion(private val viewModel: BaseViewModel) {

    /**
     * Both arguments are ignored, so dismissal runs the same way whether e is null or set.
     */
    suspend fun collect(
        collector: FlowCollector<ResultMy<SearchFamilyResBean>>
        , e: Throwable?
    ) {
        // 2. 统一关闭加载动画
        viewModel.dismissLoading()
    }
}
