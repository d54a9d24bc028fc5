package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.square.CommentListResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads the comment list and emits the result. Without a callback a failed
 * result or an error is thrown; with one it is emitted as a result with code -1.
 */
suspend fun FlowCollector<ResultMy<List<CommentListResBean>>>.commentListFlowBody(
    isNeedCallback:Boolean,
    memberDynamicId: String,
    layer: String,
    layerCommentId: String
) = try {
    // Failed results are thrown only when no callback is set; with one, the collector checks the
    // code.
    NetworkUtils.sysService().getCommentList(memberDynamicId,layer,layerCommentId).let {
        if (isNeedCallback)
            emit(it)
        else {
            if (!it.isSuccess())
                // Caught by the catch below and rethrown, since no callback is set.
                throw IllegalStateException(it.desc.toString())
            emit(it)
        }
    }
} catch (e: Throwable){
    if (isNeedCallback)
        // Code -1 and null data mark a thrown error; the message comes from the exception.
        emit(ResultMy(-1, e.message, null))
    else
        throw e
}
