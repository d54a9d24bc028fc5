/*
 * Fetches a club's gift list into a flow, following the same rules as the focus club fetch. With
 * isNeedCallback true, every outcome becomes an emitted result; with it false, only successes are
 * emitted and anything else is thrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.club.GiftPageTitleBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<out List<GiftPageTitleBean>?>>.fetchGiftList(
    isNeedCallback: Boolean,
    clubId: String
) {
    try {
        // The first argument is always 1; only clubId varies between calls.
        val result = NetworkUtils.sysService().getGiftList(1,clubId)
        if (isNeedCallback) {
            emit(result)
        } else {
            if (result.isSuccess()) {
                emit(result)
            } else {
                throw IllegalStateException(result.desc.toString())
            }
        }
    } catch (e: Throwable) {
        if (isNeedCallback) {
            emit(ResultMy(-1, e.message, null))
        } else {
            throw e
        }
    }
}
