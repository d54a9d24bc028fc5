/*
 * Sends a move at the given row and column in a game room through the play-chess service, then
 * emits the result. When isNeedCallback is false, only successes are emitted and failures are
 * thrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

//play_chess
class PlayChessFlow constructor(private val isNeedCallback: Boolean, private val row: Int, private val col: Int, private val gameRoomId: String): suspend (FlowCollector<ResultMy<Any>>) -> Unit {
	override suspend fun invoke(collector: FlowCollector<ResultMy<Any>>) {
		try {
			val service = NetworkUtils.sysService()
			val result = service.playChess(row, col, gameRoomId)
			if (isNeedCallback) {
			collector.emit(result)
		} else {
			if (result.isSuccess()) {
			collector.emit(result)
			} else {
				// A failed response becomes an exception carrying desc, which the catch rethrows
				// to the caller.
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
