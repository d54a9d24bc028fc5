/*
 * Calls the leave-club service and emits its result into a flow. When isNeedCallback is true, a
 * thrown error is emitted as a ResultMy with code -1 and its message; otherwise an unsuccessful
 * result becomes an exception that is rethrown.
 */
package com.telrovex.karats.viewmodel

import android.util.Log
import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ResultMy<String>>.appleLeaveClubRequest(
    isNeedCallback: Boolean,
    reason: String,
    clubId: String
) {
    try {
        NetworkUtils.sysService().also {
            // The reason is only logged; leaveClub receives just the club id.
            Log.e("likaiReason", "ManagerClubVM.appleLeaveClub: reason=$reason, clubId=$clubId")
            //网络请求
            val dataResult = NetworkUtils.sysService().leaveClub(clubId)

            if (isNeedCallback) {
                emit(dataResult)
            } else {
                if (!dataResult.isSuccess) {
                    throw IllegalStateException(dataResult.desc.toString())
                }
                emit(dataResult)
            }
        }
    } catch (e: Throwable) {
        if (isNeedCallback) {
            emit(ResultMy(-1, e.message, null))
        } else {
            throw e
        }
    }
}
