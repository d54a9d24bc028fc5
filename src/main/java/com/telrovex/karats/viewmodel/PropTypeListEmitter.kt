/*
 * Loads the prop type list for a club from the system service and emits it into a flow collector;
 * the flag decides whether failures arrive as emitted results or as thrown exceptions.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.managerClub.ClubDressTypeResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

// With isNeedCallback every result, including failures as code -1, is emitted; otherwise failures are thrown.
internal suspend fun FlowCollector<ResultMy<out List<ClubDressTypeResBean>>>.emitPropTypeList(isNeedCallback: Boolean, clubId: String) {
    try {
        val result = NetworkUtils.sysService().getPropTypeList(clubId)
        // The flag is checked first, so success is only tested when failures must throw.
        when {
            isNeedCallback -> this.emit(result)
            result.isSuccess() -> this.emit(result)
            else -> throw IllegalStateException(result.desc.toString())
        }
    } catch (e: Throwable) {
        // With the flag, an exception from the service call becomes a code -1 result carrying its
        // message.
        if (isNeedCallback) this.emit(ResultMy<List<ClubDressTypeResBean>>(-1, e.message, null)) else throw e
    }
}
