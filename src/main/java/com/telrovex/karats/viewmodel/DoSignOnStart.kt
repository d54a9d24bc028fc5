/*
 * Calls showLoading on the model only when isShowLoading is true; otherwise it does nothing and
 * emits nothing.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.sys.SignListItemResBean
import kotlinx.coroutines.flow.FlowCollector

internal  suspend  fun FlowCollector<ResultMy<SignListItemResBean>>.doSignOnStart(model:BaseViewModel,isShowLoading: Boolean)
{
    if (isShowLoading) {
        model.showLoading()
    }
}
