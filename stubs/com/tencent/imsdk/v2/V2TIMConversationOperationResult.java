// Stand-in for Tencent IM's V2TIMConversationOperationResult: the outcome of an operation on one
// conversation of a list (V2TIMConversationManager.markConversation).
package com.tencent.imsdk.v2;

/**
 * Unlike the SDK's class, this one has no getters, so only this package can read its fields.
 */
public class V2TIMConversationOperationResult {
    final String conversationID;
    final int resultCode;
    final String resultInfo;

    V2TIMConversationOperationResult(String conversationID, int resultCode, String resultInfo) {
        this.conversationID = conversationID;
        this.resultCode = resultCode;
        this.resultInfo = resultInfo;
    }
}
