/*
 * Fits the signature of a Flow catch action for join-room results and passes every caught
 * throwable to the model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.club.JoinClubBean
import kotlinx.coroutines.flow.FlowCollector

class JoinRoomOnError  constructor(private val model: BaseViewModel): suspend (FlowCollector<ResultMy<JoinClubBean>>, Throwable) -> Unit {
	override suspend fun invoke(collector: FlowCollector<ResultMy<JoinClubBean>>, e: Throwable) {
model.handleMyExcep(e)	}


}
