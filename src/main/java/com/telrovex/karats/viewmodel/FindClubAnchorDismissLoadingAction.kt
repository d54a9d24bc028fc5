/*
 * Calls the held view model's dismissLoading whenever invoked, typed for ResultMy values wrapping
 * a ResultListItemBean of ChooseAnchorResBean; the collector and the throwable it receives are
 * both ignored.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.managerClub.schedule.ChooseAnchorResBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * dismiss loading
 */
class FindClubAnchorDismissLoadingAction(
    private val viewModel: BaseViewModel
) : suspend (FlowCollector<ResultMy<ResultListItemBean<ChooseAnchorResBean>>>, Throwable) -> Unit {

    //关闭loading
    override suspend fun invoke(collector: FlowCollector<ResultMy<ResultListItemBean<ChooseAnchorResBean>>>, e: Throwable) {
        viewModel.dismissLoading()
    }
}
