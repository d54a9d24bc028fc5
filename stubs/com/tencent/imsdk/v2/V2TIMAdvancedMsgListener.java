// Stand-in for Tencent IM's V2TIMAdvancedMsgListener: receives the messages sent to the user it
// was registered for, the revocations of messages they received, and the server's modifications of
// messages they keep (see V2TIMMessageManager.addAdvancedMsgListener).
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }

    /** The in-process stand-in sends no read receipts. */
    public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
    }

    /** A message the user keeps, modified by the IM service's server (ServerRestApi): the user's copy, same msgID, new data. */
    public void onRecvMessageModified(V2TIMMessage msg) {
    }

    public void onRecvMessageRevoked(String msgID, V2TIMUserFullInfo operateUser, String reason) {
    }
}
