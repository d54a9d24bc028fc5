/*
 * Sends an add-anchor-play request for the current club and reports the outcome to the flow
 * collector. With isNeedCallback true, every outcome is emitted, and thrown failures become a
 * ResultMy with code -1. With false, only successful results are emitted and everything else is
 * thrown to the collector's caller.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.club.AddPlayListRequestBean
import com.base.bean.club.ClubBean
import com.base.network.NetworkUtils
import com.telrovex.karats.AppMemory
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ResultMy<out Any>>.addAnchorPlayFlow(
    isNeedCallback: Boolean,
    classification: Int,
    remark: String?,
) {
    runCatching {
        NetworkUtils.sysService().addAnchorPlay(
            AddPlayListRequestBean(
                (AppMemory.clubInfoMutable.value as ClubBean?)?.clubId ?: "",
                classification, remark ?: ""
            )
        )
    }.mapCatching {
        if (isNeedCallback) {
            emit(it)
        } else {
            if (it.isSuccess()) {
                emit(it)
            } else {
                // This error is caught by mapCatching and then rethrown by onFailure, because
                // isNeedCallback is false.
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
