/*
 * Shows the view model's loading indicator as the followed-club flow starts, only if isShowLoading
 * is true; nothing is emitted to the collector.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.managerClub.ItemFollowClubBean
import kotlinx.coroutines.flow.FlowCollector

class GetFollowClubOnStart(private val isShowLoading: Boolean, private val viewModel: BaseViewModel) :
    suspend (FlowCollector<ResultMy<ResultListItemBean<ItemFollowClubBean>>>) -> Unit {

    override suspend operator fun invoke(input: FlowCollector<ResultMy<ResultListItemBean<ItemFollowClubBean>>>) {
        if (isShowLoading) viewModel.showLoading()
    }

}
