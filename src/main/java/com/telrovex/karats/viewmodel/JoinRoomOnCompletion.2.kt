/*
 * Fits the signature of a Flow onCompletion action for join-room results and calls dismissLoading
 * on the model whether or not a throwable is passed.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.club.JoinClubBean
import kotlinx.coroutines.flow.FlowCollector

class JoinRoomOnCompletion  constructor(private val model: BaseViewModel): suspend (FlowCollector<ResultMy<JoinClubBean>>, Throwable?) -> Unit {
	override suspend fun invoke(collector: FlowCollector<ResultMy<JoinClubBean>>, e: Throwable?) {
		model.dismissLoading()
	}


}
