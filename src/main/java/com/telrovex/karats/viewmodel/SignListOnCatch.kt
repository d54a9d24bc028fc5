/*
 * Passes any throwable caught from the sign list flow to the view model's handleMyExcep; nothing
 * is emitted to the collector.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.sys.SignListResBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun BaseViewModel.signListOnCatch(
    collector: FlowCollector<ResultMy<SignListResBean>>,
    e: Throwable
) {
    handleMyExcep(e)
}
