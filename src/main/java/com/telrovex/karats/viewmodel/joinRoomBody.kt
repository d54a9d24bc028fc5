/*
 * Requests joining a club with a password and emits the server result into the collecting flow.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.club.JoinClubBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<JoinClubBean>>.joinRoomBody(
	isNeedCallback: Boolean, clubId: String, password: String
) {
	try {
		with(NetworkUtils.sysService()) {
			NetworkUtils.sysService().joinClub(clubId, password).apply {
				// With a callback every result is emitted; otherwise a failed one is thrown with
				// its description.
				if (isNeedCallback) emit(this)
				else if (isSuccess()) emit(this)
				else throw IllegalStateException(this.desc.toString())
			}
		}
	} catch (e: Throwable) {
		// With a callback, failures are emitted as a result instead of thrown
		if (isNeedCallback) emit(ResultMy(-1, e.message, null))
		else throw e
	}
}
