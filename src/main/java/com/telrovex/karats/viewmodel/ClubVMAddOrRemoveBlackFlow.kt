/*
 * Sends an add-or-remove-black request for the current club's member and passes the outcome to the
 * flow collector. With isNeedCallback true, every outcome is emitted, and thrown failures become a
 * ResultMy with code -1. With false, only successful results are emitted and failures are thrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.club.ClubBean
import com.base.network.NetworkUtils
import com.telrovex.karats.AppMemory
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ResultMy<out Any>>.addOrRemoveBlackFlow(
    isNeedCallback: Boolean,
    operatedUserId: String,
    type: Int,
    action: Int,
    time: Int,
) {
    runCatching {
        NetworkUtils.sysService().addOrRemoveBlack(
            (AppMemory.clubInfoMutable.value as ClubBean?)?.clubId ?: "",
            operatedUserId,
            type,
            action,
            time
        )
    }.mapCatching {
        if (isNeedCallback) {
            emit(it)
        } else {
            if (it.isSuccess()) {
                emit(it)
            } else {
                // A non-success result is turned into a failure here, and onFailure rethrows it.
                error("${it.desc}")
            }
        }
    }.onFailure {
        if (isNeedCallback) {
            emit(ResultMy(-1, it.message, null))
        } else {
            throw it
        }
    }
}
