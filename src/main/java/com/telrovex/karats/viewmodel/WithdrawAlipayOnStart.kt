/*
 * Start hook that shows the loading indicator only when requested; the completion hook later hides
 * it.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<*>>.withdrawAlipayOnStart(isShowLoading:Boolean,model: BaseViewModel) {
    if (isShowLoading){
        model.showLoading()
    }
}
