/*
 * Fits the signature of a Flow catch action for play-chess results and forwards every caught
 * throwable to the model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import kotlinx.coroutines.flow.FlowCollector

class PlayChessOnError  constructor(private val model: BaseViewModel): suspend (FlowCollector<ResultMy<Any>>, Throwable) -> Unit {
	override suspend fun invoke(collector: FlowCollector<ResultMy<Any>>, e: Throwable) {
model.handleMyExcep(e)	}


}
