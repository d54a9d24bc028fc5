/*
 * Calls the view model's showLoading only when isShowLoading is true, typed for ResultMy values
 * wrapping a ResultListItemBean of ChooseAnchorResBean; with the flag false nothing happens, and
 * the collector is never used.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.managerClub.schedule.ChooseAnchorResBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * show loading 操作
 */
class FindClubAnchorShowLoadingAction(
    private val isShowLoading: Boolean,
    private val viewModel: BaseViewModel
) : suspend (FlowCollector<ResultMy<ResultListItemBean<ChooseAnchorResBean>>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResultMy<ResultListItemBean<ChooseAnchorResBean>>>) {
        if (isShowLoading) {
            viewModel.showLoading()
        }
    }
}
