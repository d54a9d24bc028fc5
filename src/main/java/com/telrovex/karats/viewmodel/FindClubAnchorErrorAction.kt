/*
 * Passes any throwable it is invoked with to the view model's handleMyExcep, typed for ResultMy
 * values wrapping a ResultListItemBean of ChooseAnchorResBean; the collector argument is never
 * used.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.managerClub.schedule.ChooseAnchorResBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * error 操作
 */
class FindClubAnchorErrorAction(
    private val viewModel: BaseViewModel
) : suspend (FlowCollector<ResultMy<ResultListItemBean<ChooseAnchorResBean>>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResultMy<ResultListItemBean<ChooseAnchorResBean>>>, e: Throwable) {
        viewModel.handleMyExcep(e)
    }
}
