// Stand-in for Tencent IM's V2TIMMessageManager: the messages of the in-process IM stand-in (see
// V2TIMManager). A listener belongs to the user logged in when it was added (one added while nobody
// is logged in goes to the next user who logs in); a one-to-one message goes to the listeners of
// its receiver, a group message to those of every other member of the group who receives the
// group's messages. Each user keeps the messages they sent and received, until deleted; every kept
// message updates that user's conversation (V2TIMConversationManager). Pictures and recordings are
// "uploaded" by copying them into the stand-in's file store (V2TIMManager.storageDir). The IM
// service's server (ServerRestApi) can modify a stored one-to-one custom message: both users keep
// it with the new data under its ID and their listeners hear onRecvMessageModified.
package com.tencent.imsdk.v2;

import android.graphics.BitmapFactory;
import android.util.Log;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class V2TIMMessageManager {
    static final int ERR_IO_OPERATION_FAILED = 6022;
    static final int ERR_MSG_NOT_FOUND = 6029;
    static final int ERR_NOT_GROUP_MEMBER = 10007;
    static final int ERR_REVOKE_NOT_OWN_MESSAGE = 20016;

    private final V2TIMManager manager;
    private final Map<String, List<V2TIMAdvancedMsgListener>> listeners = new HashMap<>();
    private final Map<String, Map<String, V2TIMMessage>> messages = new HashMap<>();
    private final Map<String, Map<String, Integer>> receiveOpts = new HashMap<>();

    V2TIMMessageManager(V2TIMManager manager) {
        this.manager = manager;
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(new V2TIMTextElem(text));
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(new V2TIMCustomElem(data));
    }

    /** imagePath: a local picture file, copied into the store when the message is sent. */
    public V2TIMMessage createImageMessage(String imagePath) {
        return new V2TIMMessage(new V2TIMImageElem(imagePath));
    }

    /** soundPath: a local recording, copied into the store when sent; duration in seconds. */
    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        return new V2TIMMessage(new V2TIMSoundElem(soundPath, duration));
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
     * Sends a message from the logged-in user to receiver, or to the group groupID (one of the
     * two). With onlineUserOnly a receiver keeps the message only if a listener of theirs is
     * registered. A picture or recording that cannot be stored fails the message: the sender keeps
     * it with V2TIM_MSG_STATUS_SEND_FAIL. Returns the message's ID, or null when it was refused.
     * This stand-in has no offline push.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        // The priority argument is ignored here; the Tencent IM SDK uses it to set the message's
        // priority (V2TIM_PRIORITY_HIGH and the like).
        return send(manager.getLoginUser(), message, receiver, groupID, onlineUserOnly, callback);
    }

    /**
     * What the IM service does with a message from sender, logged in here or on another device
     * (another user of this in-process service); see sendMessage.
     */
    String send(String sender, V2TIMMessage message, String receiver, String groupID, boolean onlineUserOnly,
                V2TIMSendCallback<V2TIMMessage> callback) {
        if (sender == null) {
            manager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "sendMessage without a login");
            return null;
        }
        boolean toGroup = groupID != null && !groupID.isEmpty();
        boolean toUser = receiver != null && !receiver.isEmpty();
        if (message == null || toGroup == toUser) {
            manager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "sendMessage needs a message and either a receiver or a group");
            return null;
        }
        if (toGroup && !manager.isGroupMember(groupID, sender)) {
            manager.fail(callback, ERR_NOT_GROUP_MEMBER, sender + " is not a member of group " + groupID);
            return null;
        }
        message.msgID = UUID.randomUUID().toString();
        message.timestamp = manager.getServerTime();
        message.sender = sender;
        message.faceUrl = manager.profile(sender).getFaceUrl();
        String nickname = manager.nickname(sender);
        message.nickName = nickname == null ? "" : nickname;
        message.userID = toUser ? receiver : null;
        message.groupID = toGroup ? groupID : null;
        message.self = true;
        String uploadError = upload(message);
        if (uploadError != null) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            synchronized (this) {
                keep(sender, message);
            }
            V2TIMManager.getConversationManager().messageKept(sender, message, false);
            manager.fail(callback, ERR_IO_OPERATION_FAILED, uploadError);
            return message.msgID;
        }
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        V2TIMMessage received = message.receivedCopy();
        List<String> receivers = new ArrayList<>();
        if (toUser) {
            receivers.add(receiver);
        } else {
            for (String member : manager.groupMembers(groupID)) {
                if (!member.equals(sender) && receiveOpt(member, groupID) != V2TIMMessage.V2TIM_NOT_RECEIVE_MESSAGE) {
                    receivers.add(member);
                }
            }
        }
        List<V2TIMAdvancedMsgListener> targets = new ArrayList<>();
        List<String> keepers = new ArrayList<>();
        synchronized (this) {
            keep(sender, message);
            for (String user : receivers) {
                List<V2TIMAdvancedMsgListener> list = listeners.get(user);
                if (list != null) {
                    targets.addAll(list);
                }
                if (!onlineUserOnly || list != null && !list.isEmpty()) {
                    keep(user, received);
                    keepers.add(user);
                }
            }
        }
        manager.log(Log.INFO, "message " + message.msgID + " " + sender + " -> " + (toUser ? receiver : "group " + groupID)
                + ", " + targets.size() + " listener(s)");
        V2TIMConversationManager conversations = V2TIMManager.getConversationManager();
        conversations.messageKept(sender, message, false);
        for (String user : keepers) {
            conversations.messageKept(user, received, true);
        }
        if (callback != null) {
            manager.post(() -> {
                // Progress is told once, at 100, after the send has finished, while the SDK
                // reports the upload progress of a picture or recording as it goes.
                callback.onProgress(100);
                callback.onSuccess(message);
            });
        }
        for (V2TIMAdvancedMsgListener target : targets) {
            manager.post(() -> target.onRecvNewMessage(received));
        }
        return message.msgID;
    }

    /** The logged-in user's messages with userID, newest first, older than lastMsg if given. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(userID == null || userID.isEmpty() ? null : "c2c_" + userID, count, lastMsg, callback);
    }

    /** The logged-in user's messages of group groupID, newest first, older than lastMsg if given. */
    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(groupID == null || groupID.isEmpty() ? null : "group_" + groupID, count, lastMsg, callback);
    }

    /**
     * Revokes a message the logged-in user sent: every kept copy of it gets
     * V2TIM_MSG_STATUS_LOCAL_REVOKED, and the listeners of the users who received it hear of it.
     */
    public void revokeMessage(V2TIMMessage msg, V2TIMCallback callback) {
        String user = manager.getLoginUser();
        if (user == null) {
            manager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "revokeMessage without a login");
            return;
        }
        if (msg == null || msg.getMsgID() == null) {
            manager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "revokeMessage needs a sent message");
            return;
        }
        String msgID = msg.getMsgID();
        Map<String, String> holders = new LinkedHashMap<>();
        List<V2TIMAdvancedMsgListener> targets = new ArrayList<>();
        synchronized (this) {
            Map<String, V2TIMMessage> own = messages.get(user);
            V2TIMMessage kept = own == null ? null : own.get(msgID);
            if (kept == null) {
                manager.fail(callback, ERR_MSG_NOT_FOUND, "no message " + msgID);
                return;
            }
            if (!user.equals(kept.getSender())) {
                manager.fail(callback, ERR_REVOKE_NOT_OWN_MESSAGE, "only the sender can revoke a message");
                return;
            }
            // This stub puts no time limit on revoking, while the IM service by default lets a
            // sender revoke only recent messages.
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
            for (Map.Entry<String, Map<String, V2TIMMessage>> entry : messages.entrySet()) {
                V2TIMMessage copy = entry.getValue().get(msgID);
                if (copy != null) {
                    copy.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
                    holders.put(entry.getKey(), conversationID(copy));
                    List<V2TIMAdvancedMsgListener> list = listeners.get(entry.getKey());
                    if (!entry.getKey().equals(user) && list != null) {
                        targets.addAll(list);
                    }
                }
            }
        }
        V2TIMUserFullInfo operateUser = manager.profile(user);
        for (Map.Entry<String, String> holder : holders.entrySet()) {
            V2TIMManager.getConversationManager().messagesChanged(holder.getKey(), holder.getValue());
        }
        manager.succeed(callback);
        for (V2TIMAdvancedMsgListener target : targets) {
            manager.post(() -> target.onRecvMessageRevoked(msgID, operateUser, ""));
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
        Set<String> changed = new LinkedHashSet<>();
        synchronized (this) {
            Map<String, V2TIMMessage> kept = messages.get(user);
            if (kept != null) {
                for (V2TIMMessage message : messageList) {
                    if (message != null && kept.remove(message.getMsgID()) != null) {
                        changed.add(conversationID(message));
                    }
                }
            }
        }
        for (String conversationID : changed) {
            V2TIMManager.getConversationManager().messagesChanged(user, conversationID);
        }
        manager.succeed(callback);
    }

    /** Marks the logged-in user's messages from userID read: their conversation's unread count is 0. */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty()) {
            manager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "markC2CMessageAsRead needs a user ID");
            return;
        }
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount("c2c_" + userID, 0, 0, callback);
    }

    /** opt: V2TIMMessage.V2TIM_RECEIVE_MESSAGE or V2TIM_NOT_RECEIVE_MESSAGE, for the logged-in member. */
    public void setGroupReceiveMessageOpt(String groupID, int opt, V2TIMCallback callback) {
        String user = manager.getLoginUser();
        if (user == null) {
            manager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "setGroupReceiveMessageOpt without a login");
            return;
        }
        // Only these two options are accepted here, while the SDK also takes
        // V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE, which receives the messages without push
        // notifications.
        if (groupID == null || groupID.isEmpty()
                || opt != V2TIMMessage.V2TIM_RECEIVE_MESSAGE && opt != V2TIMMessage.V2TIM_NOT_RECEIVE_MESSAGE) {
            manager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "setGroupReceiveMessageOpt needs a group and an option");
            return;
        }
        if (!manager.isGroupMember(groupID, user)) {
            manager.fail(callback, ERR_NOT_GROUP_MEMBER, user + " is not a member of group " + groupID);
            return;
        }
        synchronized (this) {
            receiveOpts.computeIfAbsent(user, k -> new HashMap<>()).put(groupID, opt);
        }
        manager.succeed(callback);
    }

    synchronized int receiveOpt(String user, String groupID) {
        Map<String, Integer> opts = receiveOpts.get(user);
        Integer opt = opts == null ? null : opts.get(groupID);
        return opt == null ? V2TIMMessage.V2TIM_RECEIVE_MESSAGE : opt;
    }

    /** The client's process ended (see V2TIMManager.initSDK): its listeners are gone. */
    synchronized void clearListeners() {
        listeners.clear();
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

    /** The newest message user keeps in the conversation, or null. */
    synchronized V2TIMMessage lastMessage(String user, String conversationID) {
        Map<String, V2TIMMessage> kept = messages.get(user);
        V2TIMMessage last = null;
        if (kept != null) {
            for (V2TIMMessage message : kept.values()) {
                if (conversationID.equals(conversationID(message))) {
                    last = message;
                }
            }
        }
        return last;
    }

    /** Removes every message user keeps in the conversation. */
    synchronized void deleteConversationMessages(String user, String conversationID) {
        Map<String, V2TIMMessage> kept = messages.get(user);
        if (kept != null) {
            kept.values().removeIf(message -> conversationID.equals(conversationID(message)));
        }
    }

    /** The conversation a kept message belongs to, seen by the user who keeps it. */
    static String conversationID(V2TIMMessage message) {
        return message.getGroupID() != null ? "group_" + message.getGroupID() : "c2c_" + message.getUserID();
    }

    /** The messages user keeps in the conversation, oldest first. */
    synchronized List<V2TIMMessage> kept(String user, String conversationID) {
        List<V2TIMMessage> all = new ArrayList<>();
        Map<String, V2TIMMessage> kept = messages.get(user);
        if (kept != null) {
            for (V2TIMMessage message : kept.values()) {
                if (conversationID.equals(conversationID(message))) {
                    all.add(message);
                }
            }
        }
        return all;
    }

    private void history(String conversationID, int count, V2TIMMessage lastMsg,
                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String user = manager.getLoginUser();
        if (user == null) {
            manager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "history without a login");
            return;
        }
        if (conversationID == null || count <= 0) {
            manager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "history needs a peer and a count");
            return;
        }
        List<V2TIMMessage> page = new ArrayList<>();
        synchronized (this) {
            List<V2TIMMessage> all = kept(user, conversationID);
            Collections.reverse(all);
            int start = 0;
            if (lastMsg != null) {
                start = all.size();
                for (int i = 0; i < all.size(); i++) {
                    if (all.get(i).getMsgID() != null && all.get(i).getMsgID().equals(lastMsg.getMsgID())) {
                        start = i + 1;
                        break;
                    }
                }
            }
            for (int i = start; i < all.size() && page.size() < count; i++) {
                page.add(all.get(i));
            }
        }
        if (callback != null) {
            manager.post(() -> callback.onSuccess(page));
        }
    }

    /** Copies a picture or recording into the store; returns why it failed, or null. */
    private String upload(V2TIMMessage message) {
        V2TIMImageElem image = message.getImageElem();
        V2TIMSoundElem sound = message.getSoundElem();
        if (image == null && sound == null) {
            return null;
        }
        String path = image != null ? image.getPath() : sound.getPath();
        File from = path == null ? null : new File(path);
        if (from == null || !from.isFile()) {
            return "no file " + path;
        }
        File dir = manager.storageDir();
        if (dir == null) {
            return "initSDK was given no context, so there is no file store";
        }
        String uuid = UUID.randomUUID().toString();
        File to = new File(dir, uuid);
        try {
            V2TIMSoundElem.copy(from, to);
        } catch (IOException e) {
            return "storing " + path + ": " + e.getMessage();
        }
        if (image != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(to.getPath(), options);
            image.uploaded(to.getPath(), Math.max(options.outWidth, 0), Math.max(options.outHeight, 0));
        } else {
            sound.uuid = uuid;
            sound.storedPath = to.getPath();
        }
        return null;
    }

    private void keep(String user, V2TIMMessage message) {
        messages.computeIfAbsent(user, k -> new LinkedHashMap<>()).putIfAbsent(message.getMsgID(), message);
    }

    /** The sender of the messages that the IM service's server sends (ServerRestApi). */
    static final String SERVER_SENDER = "administrator";

    /**
     * Sends a message of the IM service's server (ServerRestApi) to every member of the group who
     * receives its messages, to their listeners; like a live room's notices it is not kept, but in a
     * group the server made with its members (addGroupMember) each member keeps it, unread.
     * Returns how many listeners are told.
     */
    int sendServerGroupMessage(String groupID, V2TIMMessage message) {
        message.msgID = UUID.randomUUID().toString();
        message.timestamp = manager.getServerTime();
        message.sender = SERVER_SENDER;
        message.groupID = groupID;
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        V2TIMMessage received = message.receivedCopy();
        List<V2TIMAdvancedMsgListener> targets = new ArrayList<>();
        boolean kept = manager.keepsMessages(groupID);
        List<String> members = new ArrayList<>();
        synchronized (this) {
            for (String member : manager.groupMembers(groupID)) {
                if (receiveOpt(member, groupID) == V2TIMMessage.V2TIM_NOT_RECEIVE_MESSAGE) {
                    continue;
                }
                members.add(member);
                List<V2TIMAdvancedMsgListener> list = listeners.get(member);
                if (list != null) {
                    targets.addAll(list);
                }
                if (kept) {
                    keep(member, received);
                }
            }
        }
        if (kept) {
            for (String member : members) {
                V2TIMManager.getConversationManager().messageKept(member, received, true);
            }
        }
        manager.log(Log.INFO, "server message " + message.msgID + " -> group " + groupID + ", " + targets.size() + " listener(s)");
        for (V2TIMAdvancedMsgListener target : targets) {
            manager.post(() -> target.onRecvNewMessage(received));
        }
        return targets.size();
    }

    /**
     * Sends a one-to-one message of the IM service's server (ServerRestApi) from account sender to
     * receiver: kept for the receiver, as a one-to-one message is, and told to their listeners.
     */
    String sendServerC2CMessage(String sender, String receiver, V2TIMMessage message) {
        return sendServerC2CMessage(sender, receiver, message, false);
    }

    /**
     * As above; with syncToSender the sender keeps the message too, as one they sent, and their
     * listeners are told of it (the sender's other devices, as the IM service syncs them). Returns
     * the message's ID.
     */
    String sendServerC2CMessage(String sender, String receiver, V2TIMMessage message, boolean syncToSender) {
        message.msgID = UUID.randomUUID().toString();
        message.timestamp = manager.getServerTime();
        message.sender = sender;
        message.userID = receiver;
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        V2TIMMessage received = message.receivedCopy();
        List<V2TIMAdvancedMsgListener> targets;
        synchronized (this) {
            keep(receiver, received);
            targets = new ArrayList<>(listeners.getOrDefault(receiver, Collections.emptyList()));
        }
        int receiverCount = targets.size();
        V2TIMManager.getConversationManager().messageKept(receiver, received, true);
        if (syncToSender) {
            message.self = true;
            synchronized (this) {
                keep(sender, message);
                targets.addAll(listeners.getOrDefault(sender, Collections.emptyList()));
            }
            V2TIMManager.getConversationManager().messageKept(sender, message, false);
        }
        manager.log(Log.INFO, "server message " + message.msgID + " " + sender + " -> " + receiver + ", " + targets.size() + " listener(s)");
        for (int i = 0; i < targets.size(); i++) {
            V2TIMAdvancedMsgListener target = targets.get(i);
            V2TIMMessage told = i < receiverCount ? received : message;
            manager.post(() -> target.onRecvNewMessage(told));
        }
        return message.msgID;
    }

    /**
     * The IM service's server modifies the one-to-one custom message msgID between users a and b
     * (ServerRestApi): each of the two who keeps it keeps it with the new data under the same ID (in
     * its place in the history), and their listeners hear onRecvMessageModified with their copy.
     * Returns false when neither keeps such a message.
     */
    boolean modifyServerC2CMessage(String a, String b, String msgID, byte[] data) {
        Map<String, V2TIMMessage> modified = new LinkedHashMap<>();
        Map<String, List<V2TIMAdvancedMsgListener>> targets = new HashMap<>();
        synchronized (this) {
            for (String user : new String[] {a, b}) {
                Map<String, V2TIMMessage> kept = messages.get(user);
                V2TIMMessage old = kept == null ? null : kept.get(msgID);
                String peer = user.equals(a) ? b : a;
                if (old == null || old.getCustomElem() == null || !("c2c_" + peer).equals(conversationID(old))) {
                    continue;
                }
                V2TIMCustomElem elem = old.getCustomElem();
                V2TIMMessage copy = old.modified(new V2TIMCustomElem(data, elem.getDescription(), elem.getExtension()));
                kept.put(msgID, copy);
                modified.put(user, copy);
                targets.put(user, new ArrayList<>(listeners.getOrDefault(user, Collections.emptyList())));
            }
        }
        manager.log(Log.INFO, "server modified message " + msgID + " of " + a + " and " + b + ", kept by " + modified.size());
        for (Map.Entry<String, V2TIMMessage> entry : modified.entrySet()) {
            V2TIMMessage copy = entry.getValue();
            V2TIMManager.getConversationManager().messagesChanged(entry.getKey(), conversationID(copy));
            for (V2TIMAdvancedMsgListener target : targets.get(entry.getKey())) {
                manager.post(() -> target.onRecvMessageModified(copy));
            }
        }
        return !modified.isEmpty();
    }

    /** A custom message with a description and an extension besides its data. */
    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        return new V2TIMMessage(new V2TIMCustomElem(data, description, extension));
    }
}
