/*
 * Calls the model's showLoading only when isShowLoading is true, and emits nothing into the
 * Boolean-result collector.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ResultMy<Boolean>>.createOrUpdateOnStart(
    model: BaseViewModel,
    isShowLoading: Boolean
) {
    if (isShowLoading) model.showLoading()
}
