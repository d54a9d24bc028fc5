/*
 * Passes the given Throwable to the model's handleMyExcep and emits nothing to the collector.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.sys.SignListItemResBean
import kotlinx.coroutines.flow.FlowCollector

internal  suspend  fun FlowCollector<ResultMy<SignListItemResBean>>.doSignCatch(model:BaseViewModel,e: Throwable)
{
    model.handleMyExcep(e)
}
