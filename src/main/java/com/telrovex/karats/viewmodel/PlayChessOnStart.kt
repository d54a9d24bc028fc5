/*
 * Fits the signature of a Flow onStart action for play-chess results and calls showLoading on the
 * model only if isShowLoading is true.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import kotlinx.coroutines.flow.FlowCollector

//play_chess
class PlayChessOnStart constructor(private val isShowLoading: Boolean, private val model: BaseViewModel): suspend (FlowCollector<ResultMy<Any>>) -> Unit {
	override suspend fun invoke(collector: FlowCollector<ResultMy<Any>>) {
		if (isShowLoading) {
			model.showLoading()
		}
	}


}
