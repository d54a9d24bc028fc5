/*
 * Calls the model's dismissLoading whatever the Throwable is, including null.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import kotlinx.coroutines.flow.FlowCollector

internal  suspend  fun FlowCollector<ResultMy<Boolean>>.faceVerifyResFailOnCompletion(model:BaseViewModel,e: Throwable?)
{
    model.dismissLoading()
}
