/*
 * Binds a row of profile badge icons. Each holder shows only the medalsIcon image, resolved
 * through realImgUrl, in a layout inflated from item_profile_badge.
 */
package com.telrovex.karats.adapter.badge

import android.content.Context
import android.view.ViewGroup
import com.base.bean.account.MedalIconBean
import com.base.loadImg
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemProfileBadgeBinding

class BadgeProfileAdapter :
    BaseQuickAdapter<MedalIconBean, DataBindingHolder<ItemProfileBadgeBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemProfileBadgeBinding>,
        position: Int,
        item: MedalIconBean?
    ) {
        val binding = holder.binding
        item?.let {
            // When the item is null the load is skipped, and the holder keeps whatever image it
            // showed before.
            binding.ivIcon.loadImg(it.medalsIcon.realImgUrl())
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemProfileBadgeBinding> {
        return DataBindingHolder(R.layout.item_profile_badge, parent)
    }
}
