/*
 * Hides the model's loading indicator; neither the collector receiver nor the cause is used.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.game.GamePlayerBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * 取消请求数据的加载
 */
fun FlowCollector<ResultMy<List<GamePlayerBean>>>.dismissGameOnlineFriLoading(model: BaseViewModel, cause: Throwable?) {
    // The call is the same for a null or non-null cause.
    model.dismissLoading()
}
