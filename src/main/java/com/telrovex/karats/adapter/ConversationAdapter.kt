/*
 * Binds each ConversationUiModel to an item_conversation row. The summary and time come from
 * ConversationUiModel's helpers, the badge from showUnread, and the online dot from
 * userOnlineStatus.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.base.loadAvator
import com.base.loadImg
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemConversationBinding

/**
 * The message tab's conversations: avatar (the two system chats get their own icons), online dot,
 * name, last message or draft, its time, unread count.
 */
class ConversationAdapter : BaseQuickAdapter<ConversationUiModel, DataBindingHolder<ItemConversationBinding>>() {

    /** User IDs shown with the online dot; rows pick it up when they are bound again. */
    val userOnlineStatus = ArrayList<String>()

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemConversationBinding>, position: Int, item: ConversationUiModel?
    ) {
        val binding = holder.binding
        // A null item sets nothing, so a reused row keeps what its last binding showed.
        if (item != null) {
            // Only the user IDs 90000 and 90001 get bundled mipmap icons; every other row loads
            // its face URL through realImgUrl.
            when (item.userID) {
                "90000" -> binding.ivAvatar.loadImg(R.mipmap.ic_msg_sys_notice)
                "90001" -> binding.ivAvatar.loadImg(R.mipmap.ic_msg_sys_active)
                else -> binding.ivAvatar.loadAvator(item.faceUrl.realImgUrl(), "0")
            }
            binding.tvName.text = item.showName
            binding.tvContent.showSummary(item.lastMessage, item.rawBean?.draftText)
            binding.tvTime.text = item.lastMessage.summaryTime()
            binding.tvUnread.showUnread(item.unreadCount)
            // A linear contains over the list, run for every row that is bound.
            binding.vStatus.visibility = if (userOnlineStatus.contains(item.userID)) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<ItemConversationBinding> {
        // DataBindingHolder inflates item_conversation into parent and holds its
        // ItemConversationBinding.
        return DataBindingHolder(R.layout.item_conversation, parent)
    }
}
