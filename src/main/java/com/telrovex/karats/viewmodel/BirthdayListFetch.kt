/*
 * Fetches the birthday list once and emits it into the flow. When isNeedCallback is true, every
 * outcome, including a failed call, reaches the collector as a value; otherwise, failures are
 * thrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.account.BirthdayResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<BirthdayResBean>>.birthdayListFetch(
    isNeedCallback: Boolean
) {
    try {
        NetworkUtils.sysService().birthdayList().let {
            // In callback mode, an unsuccessful response is emitted without being checked.
            if (isNeedCallback) {
                emit(it)
                return@let
            }
            // Outside callback mode, a failed response becomes an exception carrying desc.
            if (!it.isSuccess()) {
                throw IllegalStateException(it.desc.toString())
            }
            emit(it)
        }
    } catch (e: Throwable) {
        // Any failure becomes a result with code -1 and a null payload.
        if (isNeedCallback) {
            emit(ResultMy<BirthdayResBean>(-1, e.message, null))
        } else {
            throw e
        }
    }
}
