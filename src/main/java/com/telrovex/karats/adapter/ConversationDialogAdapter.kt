/*
 * Binds each V2TIMConversation straight to an item_dialog_conversation row: the avatar through
 * realImgUrl, the name, the unread badge through showUnread, and a background marking the selected
 * row.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import com.base.loadAvator
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.tencent.imsdk.v2.V2TIMConversation
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemDialogConversationBinding

/**
 * The in-room chat's column of conversations; the row at selectConversation is highlighted.
 */
class ConversationDialogAdapter : BaseQuickAdapter<V2TIMConversation, DataBindingHolder<ItemDialogConversationBinding>>() {

    /** Position of the open conversation, -1 for none. */
    var selectConversation = -1

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemDialogConversationBinding>, position: Int, item: V2TIMConversation?
    ) {
        val binding = holder.binding
        if (item != null) {
            binding.ivAvatar.loadAvator(item.faceUrl.realImgUrl(), "0")
            binding.tvName.text = item.showName
            binding.tvUnread.showUnread(item.unreadCount)
            // The match is by position, not by conversation, so after inserts, removals or moves
            // the highlight stays on the index. After changing selectConversation, both the old
            // and the new position must be rebound to move it. The selected row is translucent
            // white and the others are transparent.
            binding.conRoot.setBackgroundColor(if (position == selectConversation) Color.parseColor("#33FFFFFF") else Color.TRANSPARENT)
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<ItemDialogConversationBinding> {
        return DataBindingHolder(R.layout.item_dialog_conversation, parent)
    }
}
