package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.square.DolikeResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Requests a like and emits the result. Without a callback a failed result
 * or an error is thrown; with one it is emitted as a result with code -1.
 */
suspend fun FlowCollector<ResultMy<DolikeResBean>>.doLikeFlowBody(
    isNeedCallback:Boolean,
    memberDynamicId: String,
    memberRedHeartId: String
) = try {
    // Failed results are thrown only when no callback is set; with one, the collector gets them
    // unchanged.
    NetworkUtils.sysService().doLike(memberDynamicId,memberRedHeartId).let {
        if (isNeedCallback)
            emit(it)
        else {
            if (!it.isSuccess())
                // Caught by the catch below, which rethrows it because no callback is set.
                throw IllegalStateException(it.desc.toString())
            emit(it)
        }
    }
} catch (e: Throwable){
    if (isNeedCallback)
        // Code -1 with no data marks a thrown error, carrying its message.
        emit(ResultMy(-1, e.message, null))
    else
        throw e
}
