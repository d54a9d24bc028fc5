/*
 * Loads the user profile, stores it through AccountUtils and emits true. A 401 code logs out
 * first. A non-successful result throws, and null data skips storage but still emits true.
 */
package com.telrovex.karats.viewmodel

import com.base.account.AccountUtils
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.requestUserinfo() {
    val result = NetworkUtils.sysService().getUserinfo()

    if (result.code == 401) {
        AccountUtils.logout()
    }
    if (!result.isSuccess()) {
        throw IllegalStateException(result.desc.toString())
    }
    result.data?.let {
        AccountUtils.setUserInfo(it)
    }

    emit(true)
}
