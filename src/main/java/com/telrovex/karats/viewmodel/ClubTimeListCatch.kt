/*
 * Passes the caught throwable to the view model's handleMyExcep without emitting anything into the
 * flow.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.managerClub.ClubMyCountTime
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<List<ClubMyCountTime>>>.clubTimeListCatch(
        viewModel: BaseViewModel,
        e: Throwable
) {
    viewModel.handleMyExcep(e)
}
