/*
 * Shows the view model's loading indicator only when isShowLoading is true, as a suspend function
 * of an online-member flow collector. The collector is never used, so nothing is emitted.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.club.HomeRankBean
import kotlinx.coroutines.flow.FlowCollector

class OnlineMemberListShowLoading(private val isShowLoading: Boolean, private val viewModel: BaseViewModel) :
    suspend (FlowCollector<ResultMy<ResultListItemBean<HomeRankBean>?>?>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<ResultMy<ResultListItemBean<HomeRankBean>?>?>
    ) {
        if (isShowLoading) {
            viewModel.showLoading()
        }
    }

}
