/*
 * Passes a throwable caught from the family-update flow to the view model's shared exception
 * handler, without emitting anything.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.family.SearchFamilyResBean
import kotlinx.coroutines.flow.FlowCollector

class HandleErrorOnCatch(private val viewModel: BaseViewModel) {

    /**
     * Nothing is emitted to collector here; only handleMyExcep reacts to e.
     */
    suspend fun collect(
        collector: FlowCollector<ResultMy<SearchFamilyResBean>>
        , e: Throwable
    ) {
        // 1. 统一捕获底层的异常（无论是网络中断还是 IllegalStateException）
        viewModel.handleMyExcep(e)
    }
}
