/*
 * Sends a follow request for toId and emits the relationship result; isNeedCallback decides
 * whether failures are emitted as results or thrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.account.UserRelationshipBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<UserRelationshipBean>>.followUserFlow(toId: String, isNeedCallback: Boolean) {
    kotlin.runCatching {
        NetworkUtils.sysService().followUser(toId).let {
            // isNeedCallback lets unsuccessful results reach the collector; without it, they throw
            // an IllegalStateException carrying desc.
            if (isNeedCallback) emit(it) else if (it.isSuccess) emit(it) else throw IllegalStateException("${it.desc}")
        }
    }.onFailure {
        // Errors caught here, including the one thrown above, become a code -1 result with the
        // message, or propagate when no callback is wanted.
        if (isNeedCallback) emit(ResultMy(-1, it.message, null)) else throw it
    }
}
