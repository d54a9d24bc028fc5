/*
 * Builds a cold flow that, once collected, calls operateClubBlacklist once for one user and emits
 * the single result. isNeedCallback chooses between emitting failures and throwing them.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.enumRes.AddRemoveTypeEnum
import com.base.enumRes.BanTypeEnum
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.flow

private fun operateClubBlacklistFlow(
    isNeedCallback: Boolean,
    clubId: String?,
    operatedUserId: String?,
    action: AddRemoveTypeEnum
) = flow<ResultMy<Any>> {
    try {
        // The ban type is fixed to NO_ENTER and the last argument to -1, so only the club, user
        // and action vary.
        val result = NetworkUtils.sysService().operateClubBlacklist(
            clubId,
            operatedUserId,
            BanTypeEnum.NO_ENTER.type,
            action.type,
            -1
        )
        if (isNeedCallback)
            emit(result)
        else {
            // A non-success result throws with desc as its message, and the catch then rethrows it
            // to the collector.
            check(result.isSuccess) { result.desc.toString() }
            emit(result)
        }
    } catch (e: Throwable) {
        if (isNeedCallback)
            // Thrown errors become code -1 with the exception message.
            emit(ResultMy(-1, e.message, null))
        else throw e
    }
}
