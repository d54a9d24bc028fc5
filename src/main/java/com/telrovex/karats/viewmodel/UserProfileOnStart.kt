/*
 * Builds the user-profile flow's onStart handler; showLoading runs only when isShowLoading is
 * true, and otherwise collection starts without it.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.account.UserInfoBean
import kotlinx.coroutines.flow.FlowCollector

fun userProfileOnStart(
    model: BaseViewModel, isShowLoading: Boolean
): suspend FlowCollector<ResultMy<UserInfoBean>>.() -> Unit = {
    if (isShowLoading)
        model.showLoading()
}
