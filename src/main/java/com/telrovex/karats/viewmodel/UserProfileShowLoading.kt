/*
 * Calls showLoading on the view model only when isShowLoading is true, and the collector argument
 * stays unused with nothing emitted.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.account.UserInfoBean
import kotlinx.coroutines.flow.FlowCollector

class UserProfileShowLoading(
    private val isShowLoading: Boolean,
    private val viewModel: BaseViewModel
) {
    suspend fun invoke(it: FlowCollector<ResultMy<UserInfoBean>>) {
        if (isShowLoading) viewModel.showLoading()
    }
}
