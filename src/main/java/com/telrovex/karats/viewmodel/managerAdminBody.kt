package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import com.telrovex.karats.AppMemory
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<Int>>.managerAdminBody(
	isNeedCallback: Boolean, memberId: String, code: Int
) {
	try {
		with(NetworkUtils.sysService()) {
			// Missing club info or club id sends an empty id; only a personal club sends null.
			val clubInfo = AppMemory.clubInfoMutable.value
			// A personal club is addressed without a club id
			val clubId: String? = if (clubInfo?.isPersonClub() == true) null
			else clubInfo?.clubId ?: ""
			this.managerAdmin(clubId, memberId, code).apply {
				// Without a callback, a failed result becomes an exception carrying its desc.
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
