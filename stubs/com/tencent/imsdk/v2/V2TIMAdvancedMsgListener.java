// Stand-in for Tencent IM's V2TIMAdvancedMsgListener: receives the messages sent to the user it
// was registered for, and the revocations of messages they received (see
// V2TIMMessageManager.addAdvancedMsgListener).
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }

    /** The in-process stand-in sends no read receipts. */
    public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
    }

    /** The in-process stand-in has no message modification. */
    public void onRecvMessageModified(V2TIMMessage msg) {
    }

    public void onRecvMessageRevoked(String msgID, V2TIMUserFullInfo operateUser, String reason) {
    }
}
