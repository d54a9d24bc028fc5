/*
 * Hides the model's loading indicator and ignores the Throwable? argument, so success and failure
 * end the same way.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.account.UserInfoBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultMy<UserInfoBean>>.phoneLoginDismissLoading(
    model: BaseViewModel,
    it: Throwable?
) {
    model.dismissLoading()
}
