/*
 * Dismisses the view model's loading indicator, behaving identically whether the throwable is null
 * or not.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.managerClub.ClubMyCountTime
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<List<ClubMyCountTime>>>.clubTimeListCompletion(
        viewModel: BaseViewModel,
        e: Throwable?
) {
    viewModel.dismissLoading()
}
