/*
 * Fetches the account list once and emits it, with isNeedCallback deciding whether failures are
 * emitted as results or rethrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.wallet.AccountListResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ResultMy<List<AccountListResBean>>>.accountListFlow(isNeedCallback: Boolean) {
    try {
        val result = NetworkUtils.sysService().getAccountList()
        if (isNeedCallback) {
            emit(result)
        } else {
            if (result.isSuccess()) emit(result) else throw IllegalStateException(result.desc.toString())
        }
    } catch (e: Throwable) {
        // With isNeedCallback, any throwable becomes ResultMy(-1, message, null); without it, the
        // exception propagates to the collector.
        if (isNeedCallback) emit(ResultMy(-1, e.message, null)) else throw e
    }
}
