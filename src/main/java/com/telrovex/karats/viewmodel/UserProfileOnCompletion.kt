/*
 * Builds the user-profile flow's onCompletion handler, which calls dismissLoading whether cause is
 * null or an exception.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.account.UserInfoBean
import kotlinx.coroutines.flow.FlowCollector

fun userProfileOnCompletion(
    model: BaseViewModel
): suspend FlowCollector<ResultMy<UserInfoBean>>.(cause: Throwable?) -> Unit = {
    model.dismissLoading()
}
