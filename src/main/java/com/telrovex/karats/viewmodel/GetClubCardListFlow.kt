/*
 * Fetches the current club's card list and emits it into a flow. isNeedCallback decides whether
 * failures become results or exceptions.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.club.ItemClubCardBean
import com.base.network.NetworkUtils
import com.telrovex.karats.AppMemory
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<out List<ItemClubCardBean>?>>.getClubCardListFlow(
    isNeedCallback: Boolean
) {
    try {
        val my = NetworkUtils.sysService().getClubCardList(
            (AppMemory.clubInfoMutable.value)?.clubId ?: ""
        )
        if (isNeedCallback) {
            emit(my)
        } else {
            if (my.isSuccess) {
                emit(my)
            } else {
                // Lands in the catch below, where a false isNeedCallback rethrows it out of the
                // flow.
                throw IllegalStateException(my.desc.toString())
            }
        }
    } catch (e: Throwable) {
        // Any exception, network ones included, becomes a ResultMy with code -1, the exception
        // message and null data.
        if (isNeedCallback) {
            val myResult = ResultMy<List<ItemClubCardBean>?>(-1, e.message, null)
            emit(myResult)
        } else {
            throw e
        }
    }
}
