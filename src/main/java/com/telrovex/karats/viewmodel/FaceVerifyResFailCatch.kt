/*
 * Hands the Throwable to the model's handleMyExcep and emits nothing to the collector.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import kotlinx.coroutines.flow.FlowCollector

internal  suspend  fun FlowCollector<ResultMy<Boolean>>.faceVerifyResFailCatch(model:BaseViewModel,e: Throwable)
{
    model.handleMyExcep(e)
}
