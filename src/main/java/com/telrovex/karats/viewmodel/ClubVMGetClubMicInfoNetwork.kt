/*
 * Fetches a club's mic list from the system service and emits it into the collecting flow, either
 * passing every response through or letting only successful ones out.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.club.ClubMicBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

// With isNeedCallback, failures are emitted as a result with code -1 instead of being thrown
 suspend fun FlowCollector<ResultMy<ArrayList<ClubMicBean>>>.loadClubMicInfo(clubId: String, isNeedCallback : Boolean) {
    try {

        val response = NetworkUtils.sysService().getClubMicInfo(clubId)

        if (isNeedCallback) {
            emit(response)
        } else {
            if (response.isSuccess()) {
                emit(response)
            } else {
                // A non-success response becomes an exception holding desc's text, which the catch
                // below rethrows.
                throw IllegalStateException(response.desc.toString())
            }
        }
    } catch (e: Throwable) {
        if (isNeedCallback) {
            // Request errors land here too, and a null e.message gives a null description.
            emit(
                ResultMy<ArrayList<ClubMicBean>>(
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
