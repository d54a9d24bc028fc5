/*
 * Fits the signature of a Flow onCompletion action for play-chess results and calls dismissLoading
 * on the model whether or not a throwable ended the flow.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import kotlinx.coroutines.flow.FlowCollector

class PlayChessOnCompletion  constructor(private val model: BaseViewModel): suspend (FlowCollector<ResultMy<Any>>, Throwable?) -> Unit {
	override suspend fun invoke(collector: FlowCollector<ResultMy<Any>>, e: Throwable?) {
		model.dismissLoading()
	}


}
