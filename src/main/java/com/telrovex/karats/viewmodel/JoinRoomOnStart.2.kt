/*
 * Fits the signature of a Flow onStart action for join-room results. It calls showLoading on the
 * model only when isShowLoading is true, and it emits nothing.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.club.JoinClubBean
import kotlinx.coroutines.flow.FlowCollector

//join_room
class JoinRoomOnStart constructor(private val isShowLoading: Boolean, private val model: BaseViewModel): suspend (FlowCollector<ResultMy<JoinClubBean>>) -> Unit {
	override suspend fun invoke(collector: FlowCollector<ResultMy<JoinClubBean>>) {
		if (isShowLoading) {
			model.showLoading()
		}
	}


}
