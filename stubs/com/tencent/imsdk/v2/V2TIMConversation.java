// Stand-in for Tencent IM's V2TIMConversation: a snapshot of one of the logged-in user's
// conversations in the in-process IM stand-in, made by V2TIMConversationManager.
package com.tencent.imsdk.v2;

/**
 * This snapshot has no getMarkList, unlike the SDK's V2TIMConversation, so marks set with
 * markConversation show only through getUnreadMessageCountByFilter.
 */
public class V2TIMConversation {
    public static final long V2TIM_CONVERSATION_MARK_TYPE_UNREAD = 0x1L << 1;

    final String conversationID;
    final String userID;
    final String groupID;
    String showName;
    String faceUrl;
    int unreadCount;
    boolean pinned;
    String draftText;
    V2TIMMessage lastMessage;

    V2TIMConversation(String conversationID, String userID, String groupID) {
        this.conversationID = conversationID;
        this.userID = userID;
        this.groupID = groupID;
    }

    /** "c2c_" + the peer's user ID, or "group_" + the group ID. */
    public String getConversationID() {
        return conversationID;
    }

    /** The peer of a one-to-one conversation; null for a group. */
    public String getUserID() {
        return userID;
    }

    /** The group of a group conversation; null for a one-to-one one. */
    public String getGroupID() {
        return groupID;
    }

    /** The peer's nickname (their IM account's), else their user ID; a group's name, else its ID. */
    public String getShowName() {
        return showName;
    }

    /** The peer's face URL, or null. */
    public String getFaceUrl() {
        return faceUrl;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public boolean isPinned() {
        return pinned;
    }

    /** The draft saved with setConversationDraft, or null. */
    public String getDraftText() {
        return draftText;
    }

    /** The newest message the user still has in this conversation, or null. */
    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
