/*
 * Calls dismissLoading when the system config flow ends, ignoring the throwable, so it runs on
 * success and failure alike.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.sys.SysConfigResBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun BaseViewModel.sysConfigOnCompletion(
    collector: FlowCollector<ResultMy<SysConfigResBean>>,
    e: Throwable?
) {
    dismissLoading()
}
