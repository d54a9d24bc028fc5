/*
 * Calls showLoading through the model only if isShowLoading is true, and emits nothing to the
 * collector.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import kotlinx.coroutines.flow.FlowCollector

internal  suspend  fun FlowCollector<ResultMy<Boolean>>.faceVerifyResFailOnStart(model: BaseViewModel, isShowLoading: Boolean)
{
    if (isShowLoading) {
        model.showLoading()
    }
}
