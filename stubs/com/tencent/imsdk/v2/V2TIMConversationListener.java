// Stand-in for Tencent IM's V2TIMConversationListener: told about the conversations of the user it
// was registered for (see V2TIMConversationManager).
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {
    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }
}
