// Stand-in for Tencent IM's V2TIMMessageManager: the messages of the in-process IM stand-in (see
// V2TIMManager). A listener belongs to the user logged in when it was added (one added while nobody
// is logged in goes to the next user who logs in); a one-to-one message goes to the listeners of
// its receiver, a group message to those of the group's other members. Each user keeps the
// messages they sent and received, until deleted, and V2TIMConversationManager files them into
// conversations.
package com.tencent.imsdk.v2;

import android.util.Log;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class V2TIMMessageManager {
    private final V2TIMManager manager;
    private final Map<String, List<V2TIMAdvancedMsgListener>> listeners = new HashMap<>();
    private final Map<String, Map<String, V2TIMMessage>> messages = new HashMap<>();

    V2TIMMessageManager(V2TIMManager manager) {
        this.manager = manager;
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(new V2TIMTextElem(text));
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(new V2TIMCustomElem(data));
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        return new V2TIMMessage(new V2TIMCustomElem(data, description, extension));
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener == null) {
            return;
        }
        String user = manager.getLoginUser();
        synchronized (this) {
            List<V2TIMAdvancedMsgListener> list = listeners.computeIfAbsent(user, k -> new ArrayList<>());
            if (!list.contains(listener)) {
                list.add(listener);
            }
        }
    }

    public synchronized void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        for (List<V2TIMAdvancedMsgListener> list : listeners.values()) {
            list.remove(listener);
        }
    }

    /**
     * Sends a message from the logged-in user to receiver, or to the group groupID (whose member
     * the sender must be). With onlineUserOnly a receiver keeps the message only if a listener of
     * theirs is registered. Returns the message's ID, or null when it was not sent. This stand-in
     * has no offline push.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        String sender = manager.getLoginUser();
        if (sender == null) {
            manager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "sendMessage without a login");
            return null;
        }
        boolean toGroup = groupID != null && !groupID.isEmpty();
        if (message == null || toGroup == (receiver != null && !receiver.isEmpty())) {
            manager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "sendMessage needs a message and either a receiver or a group");
            return null;
        }
        List<String> receivers;
        if (toGroup) {
            List<String> members = manager.groupMembers(groupID);
            if (!members.contains(sender)) {
                manager.fail(callback, V2TIMManager.ERR_NOT_GROUP_MEMBER, sender + " is not a member of group " + groupID);
                return null;
            }
            receivers = new ArrayList<>(members);
            receivers.remove(sender);
        } else {
            receivers = Collections.singletonList(receiver);
        }
        message.msgID = UUID.randomUUID().toString();
        message.timestamp = manager.getServerTime();
        message.sender = sender;
        message.userID = toGroup ? null : receiver;
        message.groupID = toGroup ? groupID : null;
        message.self = true;
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        List<Runnable> deliveries = new ArrayList<>();
        synchronized (this) {
            keep(sender, message, false);
            for (String user : receivers) {
                V2TIMMessage received = message.receivedCopy();
                List<V2TIMAdvancedMsgListener> list = listeners.get(user);
                List<V2TIMAdvancedMsgListener> targets = list == null ? Collections.emptyList() : new ArrayList<>(list);
                if (!onlineUserOnly || !targets.isEmpty()) {
                    keep(user, received, true);
                }
                for (V2TIMAdvancedMsgListener target : targets) {
                    deliveries.add(() -> target.onRecvNewMessage(received));
                }
            }
        }
        manager.log(Log.INFO, "message " + message.msgID + " " + sender + " -> " + (toGroup ? "group " + groupID : receiver)
                + ", " + deliveries.size() + " listener(s)");
        if (callback != null) {
            manager.post(() -> {
                callback.onProgress(100);
                callback.onSuccess(message);
            });
        }
        for (Runnable delivery : deliveries) {
            manager.post(delivery);
        }
        return message.msgID;
    }

    /** The logged-in user has read their conversation with userID: its unread count becomes 0. */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        String user = manager.getLoginUser();
        if (user == null) {
            manager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "markC2CMessageAsRead without a login");
            return;
        }
        if (userID == null || userID.isEmpty()) {
            manager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "markC2CMessageAsRead needs a user ID");
            return;
        }
        if (V2TIMManager.getConversationManager().markRead(user, V2TIMConversationManager.C2C_PREFIX + userID)) {
            manager.succeed(callback);
        } else {
            manager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no conversation with " + userID);
        }
    }

    /** Deletes the given messages from the logged-in user's messages. */
    public void deleteMessages(List<V2TIMMessage> messageList, V2TIMCallback callback) {
        String user = manager.getLoginUser();
        if (user == null) {
            manager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "deleteMessages without a login");
            return;
        }
        if (messageList == null) {
            manager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "deleteMessages needs a list");
            return;
        }
        synchronized (this) {
            Map<String, V2TIMMessage> kept = messages.get(user);
            if (kept != null) {
                for (V2TIMMessage message : messageList) {
                    if (message != null) {
                        kept.remove(message.getMsgID());
                    }
                }
            }
        }
        manager.succeed(callback);
    }

    synchronized void userLoggedIn(String user) {
        List<V2TIMAdvancedMsgListener> waiting = listeners.remove(null);
        if (waiting != null) {
            List<V2TIMAdvancedMsgListener> list = listeners.computeIfAbsent(user, k -> new ArrayList<>());
            for (V2TIMAdvancedMsgListener listener : waiting) {
                if (!list.contains(listener)) {
                    list.add(listener);
                }
            }
        }
    }

    private void keep(String user, V2TIMMessage message, boolean unread) {
        if (messages.computeIfAbsent(user, k -> new LinkedHashMap<>()).putIfAbsent(message.getMsgID(), message) == null) {
            V2TIMManager.getConversationManager().messageKept(user, message, unread);
        }
    }
}
