/*
 * Calls showLoading at the start of the system config flow only when isShowLoading is set, while
 * completion always calls dismissLoading.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.sys.SysConfigResBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun BaseViewModel.sysConfigOnStart(
    isShowLoading: Boolean,
    collector: FlowCollector<ResultMy<SysConfigResBean>>
) {
    if (isShowLoading) showLoading()
}
