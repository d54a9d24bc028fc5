// Stand-in for Tencent IM's V2TIMConversationListener: changes to the conversation list of the user
// it was registered for (see V2TIMConversationManager.addConversationListener). The in-process
// stand-in has no server to sync with, and no unread-count filter subscriptions, so the sync and
// filter callbacks are never made.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {
    public void onSyncServerStart() {
    }

    public void onSyncServerFinish() {
    }

    public void onSyncServerFailed() {
    }

    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }

    public void onConversationDeleted(List<String> conversationIDList) {
    }

    public void onUnreadMessageCountChangedByFilter(V2TIMConversationListFilter filter, long totalUnreadCount) {
    }
}
