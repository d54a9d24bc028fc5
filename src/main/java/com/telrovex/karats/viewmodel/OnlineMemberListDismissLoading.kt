/*
 * Hides the view model's loading indicator as a suspend function of an online-member flow
 * collector and a throwable, ignoring both arguments and emitting nothing.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.club.HomeRankBean
import kotlinx.coroutines.flow.FlowCollector

class OnlineMemberListDismissLoading(private val viewModel: BaseViewModel) :
    suspend (FlowCollector<ResultMy<ResultListItemBean<HomeRankBean>?>?>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<ResultMy<ResultListItemBean<HomeRankBean>?>?>,
        e: Throwable
    ) {
        viewModel.dismissLoading()
    }

}
