/*
 * Shows the view model's loading indicator when a family-update flow starts, but only if the
 * constructor flag asks for it.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.family.SearchFamilyResBean
import kotlinx.coroutines.flow.FlowCollector

class ShowLoadingOnStart(private val isShowLoading: Boolean, private val viewModel: BaseViewModel) {

    suspend fun collect(
        collector: FlowCollector<ResultMy<SearchFamilyResBean>>
    ) {
        // When the flag is false, nothing happens here.
        if (isShowLoading) {
            viewModel.showLoading()
        }
    }
}
