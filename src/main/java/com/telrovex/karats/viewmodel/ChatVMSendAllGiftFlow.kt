/*
 * Sends the gift-to-all request for a club and member inside a flow and emits the AssetsBean
 * result. isNeedCallback chooses between two modes: emitting every outcome, or emitting only
 * successes and throwing on failure.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.wallet.AssetsBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

@Suppress("NonAsciiCharacters")
private suspend fun FlowCollector<ResultMy<AssetsBean>>.sendAllGiftFlow(isNeedCallback: Boolean,clubId:String,toMemberId: String,mic: Int) {
    try {
        val result = NetworkUtils.sysService().sendGiftAll(clubId, toMemberId,mic)
        if (isNeedCallback) {
            emit(result)
        } else {
            if (result.isSuccess()) {
                emit(result)
            } else {
                throw IllegalStateException("${result.desc}")
            }
        }
    } catch (e: Throwable) {
        if (isNeedCallback) {
            // A failure becomes a ResultMy with code -1, the exception message and no data.
            emit(ResultMy(-1, e.message, null))
        } else {
            throw e
        }
    }
}
