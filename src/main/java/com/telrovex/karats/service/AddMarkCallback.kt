/*
 * Wraps a plain function as the IM SDK's conversation-operation callback. The function runs on
 * success, and the result list is ignored.
 */
package com.telrovex.karats.service

import com.tencent.imsdk.v2.V2TIMConversationOperationResult
import com.tencent.imsdk.v2.V2TIMValueCallback

internal class AddMarkCallback(private val callBack: () -> Unit) :
    V2TIMValueCallback<List<V2TIMConversationOperationResult>> {
    override fun onSuccess(p0: List<V2TIMConversationOperationResult>?) {
        callBack.invoke()
    }

    /**
     * Failures are swallowed, so the wrapped function never runs when marking fails.
     */
    override fun onError(code: Int, desc: String) {
        //加标记失败
    }
}
