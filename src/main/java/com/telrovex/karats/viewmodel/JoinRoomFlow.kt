/*
 * Calls the club-join service with the club id and password, then emits the result into a flow
 * collector. When isNeedCallback is false, only successful results are emitted, and failures
 * surface as exceptions.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.club.JoinClubBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

//join_room
class JoinRoomFlow constructor(private val isNeedCallback: Boolean, private val clubId: String, private val password: String): suspend (FlowCollector<ResultMy<JoinClubBean>>) -> Unit {
	override suspend fun invoke(collector: FlowCollector<ResultMy<JoinClubBean>>) {
		try {
			val service = NetworkUtils.sysService()
			val result = service.joinClub(clubId, password)
			if (isNeedCallback) {
			collector.emit(result)
		} else {
			if (result.isSuccess()) {
			collector.emit(result)
			} else {
				// A failed response becomes an exception whose message is desc, and the catch
				// below rethrows it.
				throw IllegalStateException(result.desc.toString())
			}
		}
		} catch (throwable: Throwable) {
			// With a callback, failures are emitted as a result instead of being thrown
			if (isNeedCallback) {
			collector.emit(ResultMy(-1, throwable.message, null))
		} else {
			throw throwable
		}
		}
	}


}
