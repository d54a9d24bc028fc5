/*
 * Passes the throwable to the view model's handleMyExcep as a suspend function of an online-member
 * flow collector and that throwable, while the collector stays unused and nothing is emitted.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.club.HomeRankBean
import kotlinx.coroutines.flow.FlowCollector

class OnlineMemberListErrorHandler(private val viewModel: BaseViewModel) :
    suspend (FlowCollector<ResultMy<ResultListItemBean<HomeRankBean>?>?>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<ResultMy<ResultListItemBean<HomeRankBean>?>?>,
        e: Throwable
    ) {
        viewModel.handleMyExcep(e)
    }
}
