/*
 * Hands the given error to the model's handleMyExcep; the collector receiver is not used.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.game.GameListResBean

import kotlinx.coroutines.flow.FlowCollector

fun FlowCollector<ResultMy<List<GameListResBean>>>.handleGameHomeListError(model: BaseViewModel, e: Throwable) {
    model.handleMyExcep(e)
}
