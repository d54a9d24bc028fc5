/*
 * Forwards a throwable from the user profile flow to the view model's handleMyExcep without
 * emitting anything to the collector.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.account.UserInfoBean
import kotlinx.coroutines.flow.FlowCollector

class UserProfileHandleError(private val viewModel: BaseViewModel) {
    suspend fun invoke(
        it: FlowCollector<ResultMy<UserInfoBean>>, e: Throwable
    ) {
        viewModel.handleMyExcep(e)
    }
}
