/*
 * Calls getOpenedService for a club and member and emits the resulting list into the collecting
 * flow, following the same error rule as emitMySigning: isNeedCallback decides whether failures
 * are emitted or thrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.managerClub.RolePermissionResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultMy<List<RolePermissionResBean>>>.emitOpenedService(
    isNeedCallback: Boolean,
    clubId: String,
    memberId: String,
) {
    try {
        val result = NetworkUtils.sysService().getOpenedService(clubId, memberId)
        if (isNeedCallback) {
            emit(result)
        } else {
            check(result.isSuccess) { result.desc.toString() }
            emit(result)
        }
    } catch (throwable: Throwable) {
        if (isNeedCallback) {
            // Network errors and check failures alike become ResultMy(-1, message, null), so the
            // collector sees no exception.
            emit(ResultMy(-1, throwable.message, null))
        } else {
            throw throwable
        }
    }
}
