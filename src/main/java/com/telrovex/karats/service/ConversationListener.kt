/*
 * Watches IM conversation events. When the system config's versionControl flag is on, it marks
 * unread one-to-one chats as read, except chats with the two exempt user IDs.
 */
package com.telrovex.karats.service

import com.base.utils.ConfigUtils
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMManager

internal class ConversationListener : V2TIMConversationListener() {
    override fun onNewConversation(conversationList: MutableList<V2TIMConversation>?) {
        super.onNewConversation(conversationList)
        // New conversations go through the same check as changed ones, so unread messages in a
        // fresh chat are cleared at once.
        onConversationChanged(conversationList)
    }

    override fun onConversationChanged(conversationList: MutableList<V2TIMConversation>?) {
        super.onConversationChanged(conversationList)
        //版本控制开启时，除 90000、90001 外的单聊未读消息直接标记为已读
        if (ConfigUtils.getSysConfig().versionControl && !conversationList.isNullOrEmpty()) {
            for (value in conversationList) {
                val isAdmin = value.userID == "90000" || value.userID == "90001"
                // A null groupID means a one-to-one chat, so group conversations are never
                // touched.
                if (value.groupID == null && !isAdmin && value.unreadCount > 0) {
                    // The null callback means the outcome of the mark-as-read call is not
                    // observed.
                    V2TIMManager.getMessageManager().markC2CMessageAsRead(value.userID, null)
                }
            }
        }
    }
}
