/*
 * Calls getMySigning for a club and anchor and emits the result into the collecting flow. With
 * isNeedCallback, every result is emitted and any failure becomes an emitted result; without it,
 * failures are thrown to the collector.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.managerClub.SignAnchorBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultMy<SignAnchorBean>>.emitMySigning(
    isNeedCallback: Boolean,
    clubId: String,
    anchorId: String,
) {
    try {
        val result = NetworkUtils.sysService().getMySigning(clubId, anchorId)
        if (isNeedCallback) {
            emit(result)
        } else {
            // A failed result throws IllegalStateException with desc as its message, which the
            // catch below rethrows.
            check(result.isSuccess) { result.desc.toString() }
            emit(result)
        }
    } catch (throwable: Throwable) {
        if (isNeedCallback) {
            emit(ResultMy(-1, throwable.message, null))
        } else {
            throw throwable
        }
    }
}
