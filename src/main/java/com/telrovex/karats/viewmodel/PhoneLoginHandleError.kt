/*
 * Passes a flow failure to the model's handleMyExcep; the receiver is unused, so nothing is
 * emitted here.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.account.UserInfoBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultMy<UserInfoBean>>.phoneLoginHandleError(
    model: BaseViewModel,
    it: Throwable
) {
    model.handleMyExcep(it)
}
