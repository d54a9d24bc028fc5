// Stand-in for Tencent IM's V2TIMAdvancedMsgListener: receives the messages sent to the user it
// was registered for (see V2TIMMessageManager.addAdvancedMsgListener).
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
