// Stand-in for Tencent IM's V2TIMConversationManager: the conversations of the in-process IM
// stand-in (see V2TIMManager). Each user has their own: a conversation is listed from its first
// kept message (V2TIMMessageManager) or draft on, with its unread count (raised by each message the
// user receives in it), pin, draft and marks; its last message is the newest message the user still
// keeps in it. Listeners belong to the user logged in when they were added, as message listeners do.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {
    static final int ERR_INVALID_CONVERSATION = 6004;

    private final V2TIMManager manager;
    private final Map<String, List<V2TIMConversationListener>> listeners = new HashMap<>();
    private final Map<String, Map<String, State>> states = new HashMap<>();
    private long order;

    /** What the stand-in keeps of one user's conversation. */
    private static final class State {
        final String conversationID;
        boolean listed;
        int unreadCount;
        boolean pinned;
        String draftText;
        long marks;
        long orderKey;

        State(String conversationID) {
            this.conversationID = conversationID;
        }
    }

    V2TIMConversationManager(V2TIMManager manager) {
        this.manager = manager;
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

    /**
     * A page of the logged-in user's listed conversations: pinned ones first, then the most
     * recently active. nextSeq is where the page starts (0 for the first).
     */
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
        List<State> listed = new ArrayList<>();
        synchronized (this) {
            for (State state : states(user).values()) {
                if (state.listed) {
                    listed.add(state);
                }
            }
            listed.sort((a, b) -> a.pinned != b.pinned ? (a.pinned ? -1 : 1) : Long.compare(b.orderKey, a.orderKey));
        }
        List<V2TIMConversation> page = new ArrayList<>();
        long end = Math.min(listed.size(), nextSeq + count);
        for (long i = nextSeq; i < end; i++) {
            page.add(snapshot(user, listed.get((int) i)));
        }
        V2TIMConversationResult result = new V2TIMConversationResult(end, end >= listed.size(), page);
        if (callback != null) {
            manager.post(() -> callback.onSuccess(result));
        }
    }

    /** The logged-in user's conversation; one not yet listed comes back empty. */
    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        String user = checkedUser(conversationID, callback);
        if (user == null) {
            return;
        }
        State state;
        synchronized (this) {
            state = states(user).get(conversationID);
        }
        V2TIMConversation conversation = snapshot(user, state != null ? state : new State(conversationID));
        if (callback != null) {
            manager.post(() -> callback.onSuccess(conversation));
        }
    }

    /** Deletes the conversation and every message of it that the logged-in user keeps. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        String user = checkedUser(conversationID, callback);
        if (user == null) {
            return;
        }
        State state;
        synchronized (this) {
            state = states(user).remove(conversationID);
        }
        V2TIMManager.getMessageManager().deleteConversationMessages(user, conversationID);
        if (state == null || !state.listed) {
            manager.fail(callback, ERR_INVALID_CONVERSATION, "no conversation " + conversationID);
            return;
        }
        manager.succeed(callback);
        List<String> deleted = Collections.singletonList(conversationID);
        for (V2TIMConversationListener listener : listenersOf(user)) {
            manager.post(() -> listener.onConversationDeleted(deleted));
        }
    }

    /** Pins or unpins the conversation; a pin set before the first message holds once it is listed. */
    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        String user = checkedUser(conversationID, callback);
        if (user == null) {
            return;
        }
        boolean changed;
        synchronized (this) {
            State state = states(user).computeIfAbsent(conversationID, State::new);
            changed = state.listed && state.pinned != isPinned;
            state.pinned = isPinned;
        }
        manager.succeed(callback);
        if (changed) {
            notifyChanged(user, conversationID, false);
        }
    }

    /** Saves the draft (null or empty clears it); a draft lists the conversation. */
    public void setConversationDraft(String conversationID, String draftText, V2TIMCallback callback) {
        String user = checkedUser(conversationID, callback);
        if (user == null) {
            return;
        }
        String draft = draftText == null || draftText.isEmpty() ? null : draftText;
        boolean isNew;
        boolean changed;
        synchronized (this) {
            State state = states(user).computeIfAbsent(conversationID, State::new);
            changed = state.draftText == null ? draft != null : !state.draftText.equals(draft);
            isNew = !state.listed && draft != null;
            state.draftText = draft;
            if (draft != null) {
                state.listed = true;
                state.orderKey = ++order;
            }
        }
        manager.succeed(callback);
        if (isNew) {
            notifyChanged(user, conversationID, true);
        } else if (changed) {
            notifyListedChanged(user, conversationID);
        }
    }

    /** Sets the conversation's unread count to 0. The time and sequence arguments are not used here. */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence,
                                                    V2TIMCallback callback) {
        String user = checkedUser(conversationID, callback);
        if (user == null) {
            return;
        }
        // The SDK clears a one-to-one conversation only up to cleanTimestamp and a group only up
        // to cleanSequence, with 0 meaning all; here every call clears the whole count.
        boolean changed = false;
        synchronized (this) {
            State state = states(user).get(conversationID);
            if (state != null && state.unreadCount != 0) {
                state.unreadCount = 0;
                changed = state.listed;
            }
        }
        manager.succeed(callback);
        if (changed) {
            notifyChanged(user, conversationID, false);
        }
    }

    /** Sets (enableMark) or clears the mark bits markType on each listed conversation. */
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
        List<String> changed = new ArrayList<>();
        synchronized (this) {
            for (String conversationID : conversationIDList) {
                State state = conversationID == null ? null : states(user).get(conversationID);
                if (state == null || !state.listed) {
                    results.add(new V2TIMConversationOperationResult(conversationID, ERR_INVALID_CONVERSATION, "no conversation"));
                    continue;
                }
                long marks = enableMark ? state.marks | markType : state.marks & ~markType;
                if (marks != state.marks) {
                    state.marks = marks;
                    changed.add(conversationID);
                }
                results.add(new V2TIMConversationOperationResult(conversationID, 0, ""));
            }
        }
        if (callback != null) {
            manager.post(() -> callback.onSuccess(results));
        }
        for (String conversationID : changed) {
            notifyChanged(user, conversationID, false);
        }
    }

    /** The total unread count of the logged-in user's listed conversations that the filter picks. */
    public void getUnreadMessageCountByFilter(V2TIMConversationListFilter filter, V2TIMValueCallback<Long> callback) {
        String user = manager.getLoginUser();
        if (user == null) {
            manager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "getUnreadMessageCountByFilter without a login");
            return;
        }
        long markType = filter == null ? 0 : filter.getMarkType();
        long total = 0;
        synchronized (this) {
            for (State state : states(user).values()) {
                if (state.listed && (state.marks & markType) == markType) {
                    total += state.unreadCount;
                }
            }
        }
        long count = total;
        if (callback != null) {
            manager.post(() -> callback.onSuccess(count));
        }
    }

    /** A message was kept for user (V2TIMMessageManager); a received one counts as unread. */
    void messageKept(String user, V2TIMMessage message, boolean unread) {
        String conversationID = V2TIMMessageManager.conversationID(message);
        boolean isNew;
        synchronized (this) {
            State state = states(user).computeIfAbsent(conversationID, State::new);
            isNew = !state.listed;
            state.listed = true;
            state.orderKey = ++order;
            if (unread) {
                state.unreadCount++;
            }
        }
        notifyChanged(user, conversationID, isNew);
    }

    /** Messages of the conversation were revoked or deleted for user. */
    void messagesChanged(String user, String conversationID) {
        notifyListedChanged(user, conversationID);
    }

    /** The client's process ended (see V2TIMManager.initSDK): its listeners are gone. */
    synchronized void clearListeners() {
        listeners.clear();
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

    private void notifyListedChanged(String user, String conversationID) {
        boolean listed;
        synchronized (this) {
            State state = states(user).get(conversationID);
            listed = state != null && state.listed;
        }
        if (listed) {
            notifyChanged(user, conversationID, false);
        }
    }

    private void notifyChanged(String user, String conversationID, boolean isNew) {
        State state;
        synchronized (this) {
            state = states(user).get(conversationID);
        }
        if (state == null) {
            return;
        }
        List<V2TIMConversation> list = Collections.singletonList(snapshot(user, state));
        for (V2TIMConversationListener listener : listenersOf(user)) {
            manager.post(() -> {
                if (isNew) {
                    listener.onNewConversation(new ArrayList<>(list));
                } else {
                    listener.onConversationChanged(new ArrayList<>(list));
                }
            });
        }
    }

    private synchronized List<V2TIMConversationListener> listenersOf(String user) {
        List<V2TIMConversationListener> list = listeners.get(user);
        return list == null ? Collections.emptyList() : new ArrayList<>(list);
    }

    private V2TIMConversation snapshot(String user, State state) {
        String id = state.conversationID;
        boolean group = id.startsWith("group_");
        String peer = id.substring(group ? "group_".length() : "c2c_".length());
        V2TIMConversation conversation = new V2TIMConversation(id, group ? null : peer, group ? peer : null);
        // The SDK shows a friend's remark ahead of the nickname; here a peer is shown by nickname
        // alone, else by user ID.
        String name = group ? manager.groupName(peer) : manager.nickname(peer);
        conversation.showName = name != null ? name : peer;
        // Group conversations get no face here, while the SDK gives them the group's face URL.
        conversation.faceUrl = group ? null : manager.profile(peer).getFaceUrl();
        synchronized (this) {
            conversation.unreadCount = state.unreadCount;
            conversation.pinned = state.pinned;
            conversation.draftText = state.draftText;
        }
        conversation.lastMessage = V2TIMManager.getMessageManager().lastMessage(user, id);
        return conversation;
    }

    /** The logged-in user, or null after failing the callback for no login or a malformed ID. */
    private String checkedUser(String conversationID, Object callback) {
        String user = manager.getLoginUser();
        String error = null;
        int code = 0;
        if (user == null) {
            code = V2TIMManager.ERR_SDK_NOT_LOGGED_IN;
            error = "no login";
        } else if (conversationID == null
                || !(conversationID.startsWith("c2c_") && conversationID.length() > 4
                || conversationID.startsWith("group_") && conversationID.length() > 6)) {
            code = ERR_INVALID_CONVERSATION;
            error = "not a conversation ID: " + conversationID;
        }
        if (error == null) {
            return user;
        }
        if (callback instanceof V2TIMCallback) {
            manager.fail((V2TIMCallback) callback, code, error);
        } else {
            manager.fail((V2TIMValueCallback<?>) callback, code, error);
        }
        return null;
    }

    private Map<String, State> states(String user) {
        return states.computeIfAbsent(user, k -> new LinkedHashMap<>());
    }
}
