/*
 * Calls dismissLoading on the model whatever the Throwable is, including null, so success and
 * failure end alike.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.sys.SignListItemResBean
import kotlinx.coroutines.flow.FlowCollector

internal  suspend  fun FlowCollector<ResultMy<SignListItemResBean>>.doSignOnCompletion(model:BaseViewModel,e: Throwable?)
{
    model.dismissLoading()
}
