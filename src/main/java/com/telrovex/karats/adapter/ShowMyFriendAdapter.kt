/*
 * Shows friends in search-style rows with an avatar, a nickname and a member ID.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.base.bean.square.AiteUserBean
import com.base.loadAvator
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemSearchFriendBinding

class ShowMyFriendAdapter : BaseQuickAdapter<AiteUserBean, DataBindingHolder<ItemSearchFriendBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemSearchFriendBinding>,
        position: Int,
        item: AiteUserBean?
    ) {
        val binding = holder.binding
        item?.let {
            // Both icon views are set on every bind, so a recycled holder always ends with the
            // club icon hidden and the person icon shown.
            binding.ivIconClub.visibility = View.GONE
            binding.ivIconPerson.visibility = View.VISIBLE
            // The avatar string goes through realImgUrl before loadAvator, with "0" passed
            // unchanged.
            binding.ivIconPerson.loadAvator(it.avatar.realImgUrl() ,"0")
            binding.tvName.text = it.nickName
            // A memberId of 12345 shows as "ID:12345".
            binding.tvId.text = "ID:${it.memberId}"
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemSearchFriendBinding> {
        return DataBindingHolder(R.layout.item_search_friend, parent)
    }
}
