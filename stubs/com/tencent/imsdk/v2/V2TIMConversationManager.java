// Stand-in for Tencent IM's V2TIMConversationManager: the conversations of the in-process IM
// stand-in. Each user has a conversation per peer user ("c2c_<userID>") and per group
// ("group_<groupID>") they have a kept message with (V2TIMMessageManager keeps them); a received
// message counts as unread until marked read. Listeners belong to the user logged in when they were
// added, as message listeners do.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {
    static final String C2C_PREFIX = "c2c_";
    static final String GROUP_PREFIX = "group_";

    private final V2TIMManager manager;
    private final Map<String, Map<String, V2TIMConversation>> conversations = new HashMap<>();
    private final Map<String, List<V2TIMConversationListener>> listeners = new HashMap<>();

    V2TIMConversationManager(V2TIMManager manager) {
        this.manager = manager;
    }

    static String conversationID(V2TIMMessage keptMessage) {
        return keptMessage.getGroupID() != null ? GROUP_PREFIX + keptMessage.getGroupID() : C2C_PREFIX + keptMessage.getUserID();
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener == null) {
            return;
        }
        String user = manager.getLoginUser();
        synchronized (this) {
            List<V2TIMConversationListener> list = listeners.computeIfAbsent(user, k -> new ArrayList<>());
            if (!list.contains(listener)) {
                list.add(listener);
            }
        }
    }

    public synchronized void removeConversationListener(V2TIMConversationListener listener) {
        for (List<V2TIMConversationListener> list : listeners.values()) {
            list.remove(listener);
        }
    }

    /** Pages of the logged-in user's conversations, the latest message first; nextSeq is the offset. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String user = manager.getLoginUser();
        if (user == null) {
            manager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "getConversationList without a login");
            return;
        }
        if (nextSeq < 0 || count <= 0) {
            manager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "getConversationList needs nextSeq >= 0 and count > 0");
            return;
        }
        List<V2TIMConversation> all = sorted(user);
        int from = (int) Math.min(nextSeq, all.size());
        int to = Math.min(from + count, all.size());
        V2TIMConversationResult result = new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to >= all.size());
        manager.post(() -> callback.onSuccess(result));
    }

    /**
     * The logged-in user's conversation with that ID; a "c2c_" or "group_" conversation without
     * messages yet is given empty, as it is where the first message will go.
     */
    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        String user = manager.getLoginUser();
        if (user == null) {
            manager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "getConversation without a login");
            return;
        }
        if (conversationID == null || !(conversationID.startsWith(C2C_PREFIX) || conversationID.startsWith(GROUP_PREFIX))
                || conversationID.length() == C2C_PREFIX.length() || conversationID.equals(GROUP_PREFIX)) {
            manager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "not a conversation ID: " + conversationID);
            return;
        }
        V2TIMConversation found;
        synchronized (this) {
            V2TIMConversation kept = userConversations(user).get(conversationID);
            found = kept != null ? kept.copy() : new V2TIMConversation(conversationID);
        }
        manager.post(() -> callback.onSuccess(found));
    }

    /** The sum of the unread counts of the logged-in user's conversations that the filter selects. */
    public void getUnreadMessageCountByFilter(V2TIMConversationListFilter filter, V2TIMValueCallback<Long> callback) {
        String user = manager.getLoginUser();
        if (user == null) {
            manager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "getUnreadMessageCountByFilter without a login");
            return;
        }
        long total = 0;
        synchronized (this) {
            for (V2TIMConversation conversation : userConversations(user).values()) {
                if (filter == null || filter.matches(conversation)) {
                    total += conversation.unreadCount;
                }
            }
        }
        long count = total;
        manager.post(() -> callback.onSuccess(count));
    }

    /** Sets (enableMark) or clears markType on each of the logged-in user's conversations listed. */
    public void markConversation(List<String> conversationIDList, long markType, boolean enableMark,
                                 V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        String user = manager.getLoginUser();
        if (user == null) {
            manager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "markConversation without a login");
            return;
        }
        if (conversationIDList == null || conversationIDList.isEmpty() || markType == 0) {
            manager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "markConversation needs conversations and a mark");
            return;
        }
        List<V2TIMConversationOperationResult> results = new ArrayList<>();
        List<V2TIMConversation> changed = new ArrayList<>();
        synchronized (this) {
            Map<String, V2TIMConversation> mine = userConversations(user);
            for (String id : conversationIDList) {
                V2TIMConversation conversation = mine.get(id);
                if (conversation == null) {
                    results.add(new V2TIMConversationOperationResult(id, V2TIMManager.ERR_INVALID_PARAMETERS, "no such conversation"));
                    continue;
                }
                long bits = enableMark ? conversation.markBits | markType : conversation.markBits & ~markType;
                if (bits != conversation.markBits) {
                    conversation.markBits = bits;
                    changed.add(conversation.copy());
                }
                results.add(new V2TIMConversationOperationResult(id, 0, ""));
            }
        }
        tell(user, Collections.emptyList(), changed);
        if (callback != null) {
            manager.post(() -> callback.onSuccess(results));
        }
    }

    /** A message kept for user: the conversation it belongs to gets it as its last message. */
    void messageKept(String user, V2TIMMessage message, boolean unread) {
        String id = conversationID(message);
        boolean isNew;
        V2TIMConversation snapshot;
        synchronized (this) {
            Map<String, V2TIMConversation> mine = userConversations(user);
            V2TIMConversation conversation = mine.get(id);
            isNew = conversation == null;
            if (isNew) {
                conversation = new V2TIMConversation(id);
                mine.put(id, conversation);
            }
            conversation.lastMessage = message;
            if (unread) {
                conversation.unreadCount++;
            }
            snapshot = conversation.copy();
        }
        List<V2TIMConversation> one = Collections.singletonList(snapshot);
        tell(user, isNew ? one : Collections.emptyList(), isNew ? Collections.emptyList() : one);
    }

    /** The user's conversation with that ID has been read: its unread count becomes 0. */
    boolean markRead(String user, String conversationID) {
        V2TIMConversation snapshot;
        synchronized (this) {
            V2TIMConversation conversation = userConversations(user).get(conversationID);
            if (conversation == null) {
                return false;
            }
            if (conversation.unreadCount == 0) {
                return true;
            }
            conversation.unreadCount = 0;
            snapshot = conversation.copy();
        }
        tell(user, Collections.emptyList(), Collections.singletonList(snapshot));
        return true;
    }

    synchronized void userLoggedIn(String user) {
        List<V2TIMConversationListener> waiting = listeners.remove(null);
        if (waiting != null) {
            List<V2TIMConversationListener> list = listeners.computeIfAbsent(user, k -> new ArrayList<>());
            for (V2TIMConversationListener listener : waiting) {
                if (!list.contains(listener)) {
                    list.add(listener);
                }
            }
        }
    }

    private Map<String, V2TIMConversation> userConversations(String user) {
        return conversations.computeIfAbsent(user, k -> new LinkedHashMap<>());
    }

    private synchronized List<V2TIMConversation> sorted(String user) {
        List<V2TIMConversation> list = new ArrayList<>();
        for (V2TIMConversation conversation : userConversations(user).values()) {
            list.add(conversation.copy());
        }
        list.sort((a, b) -> Long.compare(time(b), time(a)));
        return list;
    }

    private static long time(V2TIMConversation conversation) {
        return conversation.lastMessage == null ? 0 : conversation.lastMessage.getTimestamp();
    }

    private void tell(String user, List<V2TIMConversation> created, List<V2TIMConversation> changed) {
        if (created.isEmpty() && changed.isEmpty()) {
            return;
        }
        List<V2TIMConversationListener> targets;
        synchronized (this) {
            List<V2TIMConversationListener> list = listeners.get(user);
            targets = list == null ? Collections.emptyList() : new ArrayList<>(list);
        }
        for (V2TIMConversationListener target : targets) {
            manager.post(() -> {
                if (!created.isEmpty()) {
                    target.onNewConversation(new ArrayList<>(created));
                }
                if (!changed.isEmpty()) {
                    target.onConversationChanged(new ArrayList<>(changed));
                }
            });
        }
    }
}
