/*
 * Shows the model's loading indicator only when isShowLoading is true; the collector receiver is
 * never used.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.game.GameListResBean

import kotlinx.coroutines.flow.FlowCollector

fun FlowCollector<ResultMy<List<GameListResBean>>>.showGameHomeListLoading(model: BaseViewModel, isShowLoading: Boolean) {
    if (isShowLoading) {
        model.showLoading()
    }
}
