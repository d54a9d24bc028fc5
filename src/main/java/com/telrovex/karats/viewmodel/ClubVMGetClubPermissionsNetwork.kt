/*
 * Requests a club's permission codes as integers and emits the response into the collecting flow,
 * filtering out failures unless callback mode is on.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

// With isNeedCallback, failures are emitted as a result with code -1 instead of being thrown
 suspend fun FlowCollector<ResultMy<ArrayList<Int>>>.loadClubPermissions(clubId: String, isNeedCallback : Boolean) {
    try {

        val response = NetworkUtils.sysService().getClubPermissions(clubId)

        if (isNeedCallback) {
            emit(response)
        } else {
            if (response.isSuccess()) {
                emit(response)
            } else {
                // A failed response is turned into an exception carrying desc's text, so the catch
                // rethrows it.
                throw IllegalStateException(response.desc.toString())
            }
        }
    } catch (e: Throwable) {
        if (isNeedCallback) {
            // Network errors also end here, and a missing e.message leaves the description null.
            emit(
                ResultMy<ArrayList<Int>>(
                    -1,
                    e.message,
                    null
                )
            )
        } else {
            throw e
        }
    }
}
