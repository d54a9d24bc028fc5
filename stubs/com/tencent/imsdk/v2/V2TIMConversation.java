// Stand-in for Tencent IM's V2TIMConversation: one conversation of the logged-in user in the
// in-process IM stand-in ("c2c_<userID>" or "group_<groupID>"). V2TIMConversationManager keeps it
// up to date as messages are kept: the last message, the unread count (messages received since
// the last mark-as-read) and the marks set with markConversation.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    public static final long V2TIM_CONVERSATION_MARK_TYPE_STAR = 0x1L;
    public static final long V2TIM_CONVERSATION_MARK_TYPE_UNREAD = 0x1L << 1;

    final String conversationID;
    final String userID;
    final String groupID;
    V2TIMMessage lastMessage;
    int unreadCount;
    long markBits;

    V2TIMConversation(String conversationID) {
        this.conversationID = conversationID;
        if (conversationID.startsWith(V2TIMConversationManager.GROUP_PREFIX)) {
            this.groupID = conversationID.substring(V2TIMConversationManager.GROUP_PREFIX.length());
            this.userID = null;
        } else {
            this.userID = conversationID.startsWith(V2TIMConversationManager.C2C_PREFIX)
                    ? conversationID.substring(V2TIMConversationManager.C2C_PREFIX.length()) : conversationID;
            this.groupID = null;
        }
    }

    /** A copy, so that callers hold a snapshot as with the SDK's own objects. */
    V2TIMConversation copy() {
        V2TIMConversation copy = new V2TIMConversation(conversationID);
        copy.lastMessage = lastMessage;
        copy.unreadCount = unreadCount;
        copy.markBits = markBits;
        return copy;
    }

    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return groupID != null ? V2TIM_GROUP : V2TIM_C2C;
    }

    /** The other user of a one-to-one conversation; null for a group. */
    public String getUserID() {
        return userID;
    }

    /** The group of a group conversation; null for a one-to-one one. */
    public String getGroupID() {
        return groupID;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    /** The marks set on this conversation, one entry per mark bit. */
    public List<Long> getMarkList() {
        List<Long> marks = new ArrayList<>();
        for (int bit = 0; bit < 64; bit++) {
            long mark = 1L << bit;
            if ((markBits & mark) != 0) {
                marks.add(mark);
            }
        }
        return marks;
    }
}
