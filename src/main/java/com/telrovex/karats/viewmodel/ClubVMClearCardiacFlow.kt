/*
 * Asks the system service to clear cardiac values on mics of the current club and emits its
 * result, using the same callback-or-throw error handling as classificationFlow.
 */
package com.telrovex.karats.viewmodel

import com.base.account.AccountUtils
import com.base.base.ResultMy
import com.base.network.NetworkUtils
import com.telrovex.karats.AppMemory
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ClubVM.clearCardiacValueFlow(
    collector: FlowCollector<ResultMy<out Any?>>,
    isNeedCallback: Boolean,
    indexs: ArrayList<Int>?,
) {
    try {
        // A missing club id is sent as an empty string; an explicit indexs list overrides the
        // relationship-based choice.
        val result = NetworkUtils.sysService().clearCardiacValue(
            AppMemory.clubInfoMutable.value?.clubId ?: "",
            indexs ?: when (AppMemory.clubInfoMutable.value?.relationship ?: 0) {
                // Relationship 0: only the mic held by the current user
                0 -> ArrayList<Int>().apply {
                    // If the current user holds no mic, the list stays empty.
                    findMicByUserId(AccountUtils.memberId)?.index?.let(::add)
                }

                // Relationships 1 and 4, and any other value, all select every mic key in
                // AppMemory.clubMicList.
                1, 4 -> AppMemory.clubMicList.keys.toMutableList()
                else -> AppMemory.clubMicList.keys.toMutableList()
            },
        )
        // Without a callback, a failed result is turned into an exception
        if (!isNeedCallback && !result.isSuccess()) {
            throw IllegalStateException(result.desc.toString())
        }
        collector.emit(result)
    } catch (e: Throwable) {
        if (!isNeedCallback) {
            throw e
        }
        // Failures surface as code -1 with the exception message and no data.
        collector.emit(ResultMy(-1, e.message, null))
    }
}
