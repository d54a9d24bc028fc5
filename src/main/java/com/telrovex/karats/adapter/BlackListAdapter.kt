/*
 * Lists BlackListItemBean entries as item_black_list rows showing an avatar and a nickname. Each
 * row is inflated once and rebound as rows scroll.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.ViewGroup
import com.base.bean.account.BlackListItemBean
import com.base.loadImg
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemBlackListBinding

class BlackListAdapter : BaseQuickAdapter<BlackListItemBean, DataBindingHolder<ItemBlackListBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemBlackListBinding>, position: Int, item: BlackListItemBean?
    ) {
        val binding = holder.binding
        if (item != null) {
            // The avatar is loaded with the generic loadImg, unlike the comment and chat adapters,
            // which use loadAvator.
            binding.ivIcon.loadImg(item.avatar.realImgUrl())
            binding.tvName.text = item.nickname
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<ItemBlackListBinding> {
        return DataBindingHolder(R.layout.item_black_list, parent)
    }
}
