/*
 * Builds a cold flow that runs only when collected. It calls operateClubAdmin once for one manager
 * and action, then emits the single result. isNeedCallback chooses whether failures reach the
 * collector as emitted results or as thrown exceptions.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.club.ClubBean
import com.base.enumRes.AddRemoveTypeEnum
import com.base.network.NetworkUtils
import com.telrovex.karats.AppMemory
import kotlinx.coroutines.flow.flow

private fun operateClubAdminFlow(
    isNeedCallback: Boolean,
    clubId: String?,
    managerId: String?,
    action: AddRemoveTypeEnum
) = flow<ResultMy<Int>> {
    try {
        // The club is read at collection time, so it is the club current then that decides the id
        // sent.
        val club: ClubBean? = AppMemory.clubInfoMutable.value
        val result = NetworkUtils.sysService().operateClubAdmin(
            // The current club, when it is a personal one, is sent without a club id
            (if (club != null && clubId == club.clubId && club.isPersonClub) null else clubId),
            managerId, action.type
        )
        if (isNeedCallback)
            emit(result)
        else {
            // A non-success result throws an IllegalStateException whose message is desc. The
            // catch below rethrows it instead of emitting it.
            check(result.isSuccess) { result.desc.toString() }
            emit(result)
        }
    } catch (e: Throwable) {
        if (isNeedCallback)
            // Only thrown errors are converted, into code -1 with the exception message and no
            // data.
            emit(ResultMy(-1, e.message, null))
        else throw e
    }
}
