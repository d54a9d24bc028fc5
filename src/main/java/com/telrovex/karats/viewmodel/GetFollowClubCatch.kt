/*
 * Forwards any exception from the followed-club list flow to the view model's handleMyExcep
 * without emitting anything, so the collector gets no fallback value.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.managerClub.ItemFollowClubBean
import kotlinx.coroutines.flow.FlowCollector

class GetFollowClubCatch(private val viewModel: BaseViewModel) :
    suspend (FlowCollector<ResultMy<ResultListItemBean<ItemFollowClubBean>>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<ResultMy<ResultListItemBean<ItemFollowClubBean>>>,
        input: Throwable
    ) {
        viewModel.handleMyExcep(input)
    }
}
