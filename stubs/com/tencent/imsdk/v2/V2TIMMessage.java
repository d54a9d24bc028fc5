// Stand-in for Tencent IM's V2TIMMessage: a text, custom, image or sound message of the in-process
// IM stand-in. V2TIMMessageManager creates it; sending fills in its id, time, sender, peer and the
// sender's nickname and face URL, and sets its status. A modification by the server keeps all that
// and gives a custom message new data.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;

    public static final int V2TIM_PRIORITY_DEFAULT = 0;
    public static final int V2TIM_PRIORITY_NORMAL = 2;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    /** Group receive options (V2TIMMessageManager.setGroupReceiveMessageOpt). */
    public static final int V2TIM_RECEIVE_MESSAGE = 0;
    public static final int V2TIM_NOT_RECEIVE_MESSAGE = 1;

    private final int elemType;
    private final V2TIMTextElem textElem;
    private final V2TIMCustomElem customElem;
    private final V2TIMImageElem imageElem;
    private final V2TIMSoundElem soundElem;
    String msgID;
    long timestamp;
    String sender;
    String nickName = "";
    String faceUrl;
    String userID;
    String groupID;
    boolean self;
    int status = V2TIM_MSG_STATUS_SENDING;

    private V2TIMMessage(int elemType, V2TIMTextElem textElem, V2TIMCustomElem customElem,
                         V2TIMImageElem imageElem, V2TIMSoundElem soundElem) {
        this.elemType = elemType;
        this.textElem = textElem;
        this.customElem = customElem;
        this.imageElem = imageElem;
        this.soundElem = soundElem;
    }

    V2TIMMessage(V2TIMTextElem textElem) {
        this(V2TIM_ELEM_TYPE_TEXT, textElem, null, null, null);
    }

    V2TIMMessage(V2TIMCustomElem customElem) {
        this(V2TIM_ELEM_TYPE_CUSTOM, null, customElem, null, null);
    }

    V2TIMMessage(V2TIMImageElem imageElem) {
        this(V2TIM_ELEM_TYPE_IMAGE, null, null, imageElem, null);
    }

    V2TIMMessage(V2TIMSoundElem soundElem) {
        this(V2TIM_ELEM_TYPE_SOUND, null, null, null, soundElem);
    }

    /**
     * A receiver's copy of a sent message: for a one-to-one message the peer is the sender. The
     * local path of a picture stays with the sender.
     */
    V2TIMMessage receivedCopy() {
        V2TIMMessage copy = copy(customElem, imageElem == null ? null : imageElem.receivedCopy());
        copy.userID = groupID == null ? sender : null;
        copy.self = false;
        return copy;
    }

    /**
     * This copy with new custom data, as the IM service's server modifies a stored message: the
     * same message (ID, time, sender, peer, status) otherwise.
     */
    V2TIMMessage modified(V2TIMCustomElem elem) {
        V2TIMMessage copy = copy(elem, imageElem);
        copy.localCustomInt = localCustomInt;
        return copy;
    }

    /** This message (ID, time, sender, peer, status) with the given custom and image elements. */
    private V2TIMMessage copy(V2TIMCustomElem custom, V2TIMImageElem image) {
        V2TIMMessage copy = new V2TIMMessage(elemType, textElem, custom, image, soundElem);
        copy.msgID = msgID;
        copy.timestamp = timestamp;
        copy.sender = sender;
        copy.nickName = nickName;
        copy.faceUrl = faceUrl;
        copy.userID = userID;
        copy.groupID = groupID;
        copy.self = self;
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

    /** The sender's nickname (their IM account's), or empty. */
    public String getNickName() {
        return nickName;
    }

    /** The sender's face URL as their profile had it when the message was sent, or null. */
    public String getFaceUrl() {
        return faceUrl;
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

    /** One of the V2TIM_MSG_STATUS_ values. */
    public int getStatus() {
        return status;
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

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    public V2TIMSoundElem getSoundElem() {
        return soundElem;
    }

    // Extra data the sender set; it travels with the message to its receivers.
    private String cloudCustomData;
    // A value kept with this copy only, for the app's own use.
    private int localCustomInt;

    public String getCloudCustomData() {
        return cloudCustomData;
    }

    public void setCloudCustomData(String cloudCustomData) {
        this.cloudCustomData = cloudCustomData;
    }

    public int getLocalCustomInt() {
        return localCustomInt;
    }

    /**
     * Unlike the SDK, which saves this value in the device's message store so that a later fetch
     * of the message sees it, this sets the field of this object only; modified carries it over,
     * but receivedCopy does not.
     */
    public void setLocalCustomInt(int localCustomInt) {
        this.localCustomInt = localCustomInt;
    }
}
