/*
 * Calls showLoading at the start of the sign list flow only when isShowLoading is set, while
 * completion always calls dismissLoading.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.sys.SignListResBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun BaseViewModel.signListOnStart(
    isShowLoading: Boolean,
    collector: FlowCollector<ResultMy<SignListResBean>>
) {
    if (isShowLoading) showLoading()
}
