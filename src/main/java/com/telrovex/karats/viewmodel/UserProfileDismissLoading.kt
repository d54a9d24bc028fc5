/*
 * Hides the view model's loading indicator for the user profile flow, ignoring both the collector
 * and the throwable argument.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.account.UserInfoBean
import kotlinx.coroutines.flow.FlowCollector

class UserProfileDismissLoading(
    private val viewModel: BaseViewModel
) {
    suspend fun invoke(
        it: FlowCollector<ResultMy<UserInfoBean>>, e: Throwable?
    ) {
        viewModel.dismissLoading()
    }
}
