/*
 * Dismisses the view model's loading indicator when the followed-club flow finishes; cause is not
 * examined, so it runs the same after success or error, even if loading was never shown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.managerClub.ItemFollowClubBean
import kotlinx.coroutines.flow.FlowCollector

class GetFollowClubOnCompletion(private val viewModel: BaseViewModel) :
    suspend (FlowCollector<ResultMy<ResultListItemBean<ItemFollowClubBean>>>, Throwable?) -> Unit {

    override suspend operator fun invoke(
        input: FlowCollector<ResultMy<ResultListItemBean<ItemFollowClubBean>>>,
        cause: Throwable?
    ) {
        viewModel.dismissLoading()
    }

}
