/*
 * Shows FollowAndFansItemBean friends in item_focus_fans rows with an avatar, a name and an online
 * dot, and hides the hint and action button that the layout also holds. Online state comes from
 * userOnlineStatus, a public list of member ids filled from outside, which the adapter only reads
 * while binding.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.base.bean.chat.FollowAndFansItemBean
import com.base.loadAvator
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemFocusFansBinding

class ChatFriendAdapter : BaseQuickAdapter<FollowAndFansItemBean, DataBindingHolder<ItemFocusFansBinding>>() {

    /**
     * Changes to this list appear only on rows bound afterwards. Rows already on screen keep their
     * old dot until they are rebound.
     */
    val userOnlineStatus = ArrayList<String>()

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemFocusFansBinding>, position: Int, item: FollowAndFansItemBean?
    ) {
        val binding = holder.binding
        if (item != null) {
            binding.ivIcon.loadAvator(item.avatar.realImgUrl(), item.sex)
            binding.tvName.text = item.nickname
            binding.tvHint.visibility  = View.GONE
            binding.btnAction.visibility  = View.GONE
            // The dot shows only when an entry equals item.memberId. contains scans the whole list
            // on each bind.
            binding.vStatus.visibility  = if (userOnlineStatus.contains(item.memberId)) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<ItemFocusFansBinding> {
        return DataBindingHolder(R.layout.item_focus_fans, parent)
    }
}
