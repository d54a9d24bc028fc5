/*
 * Calls dismissLoading when the sign list flow ends, ignoring the throwable, so it runs on success
 * and failure alike.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.sys.SignListResBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun BaseViewModel.signListOnCompletion(
    collector: FlowCollector<ResultMy<SignListResBean>>,
    e: Throwable?
) {
    dismissLoading()
}
