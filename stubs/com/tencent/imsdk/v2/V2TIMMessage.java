// Stand-in for Tencent IM's V2TIMMessage: a text or custom message of the in-process IM stand-in.
// V2TIMMessageManager creates it; sending fills in its id, time, sender and peer (a user, or a
// group) and its status. cloudCustomData travels with the message; localCustomInt stays with this
// copy.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    public static final int V2TIM_PRIORITY_DEFAULT = 0;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    private final int elemType;
    private final V2TIMTextElem textElem;
    private final V2TIMCustomElem customElem;
    String msgID;
    long timestamp;
    String sender;
    String userID;
    String groupID;
    boolean self;
    int status = V2TIM_MSG_STATUS_SENDING;
    private String cloudCustomData;
    private int localCustomInt;

    V2TIMMessage(V2TIMTextElem textElem) {
        this.elemType = V2TIM_ELEM_TYPE_TEXT;
        this.textElem = textElem;
        this.customElem = null;
    }

    V2TIMMessage(V2TIMCustomElem customElem) {
        this.elemType = V2TIM_ELEM_TYPE_CUSTOM;
        this.textElem = null;
        this.customElem = customElem;
    }

    /** The receiver's copy of a sent message: the peer is the sender, or the group. */
    V2TIMMessage receivedCopy() {
        V2TIMMessage copy = elemType == V2TIM_ELEM_TYPE_TEXT ? new V2TIMMessage(textElem) : new V2TIMMessage(customElem);
        copy.msgID = msgID;
        copy.timestamp = timestamp;
        copy.sender = sender;
        copy.userID = groupID == null ? sender : null;
        copy.groupID = groupID;
        copy.self = false;
        copy.status = status;
        copy.cloudCustomData = cloudCustomData;
        return copy;
    }

    public String getMsgID() {
        return msgID;
    }

    /** Seconds, on V2TIMManager.getServerTime()'s clock. */
    public long getTimestamp() {
        return timestamp;
    }

    public String getSender() {
        return sender;
    }

    /** The sender's nickname: this stand-in keeps no profiles, so there is none. */
    public String getNickName() {
        return null;
    }

    /** The other user of a one-to-one message; null for a group message. */
    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public boolean isSelf() {
        return self;
    }

    /** Broadcasts come from a server's admin interface, which the in-process stand-in does not have. */
    public boolean isBroadcastMessage() {
        return false;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public int getStatus() {
        return status;
    }

    public String getCloudCustomData() {
        return cloudCustomData;
    }

    public void setCloudCustomData(String cloudCustomData) {
        this.cloudCustomData = cloudCustomData;
    }

    public int getLocalCustomInt() {
        return localCustomInt;
    }

    public void setLocalCustomInt(int localCustomInt) {
        this.localCustomInt = localCustomInt;
    }
}
