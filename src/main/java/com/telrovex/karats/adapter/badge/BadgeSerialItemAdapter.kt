/*
 * Binds the badge series strip. Entries flagged isEmpty act as separators and draw a fixed split
 * image. All other entries show a badge icon with a selection background and an opacity that
 * reflects whether the badge was acquired.
 */
package com.telrovex.karats.adapter.badge

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.base.bean.badge.BadgeSerialBean
import com.base.loadImg
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemBadgeDetailItemBinding

class BadgeSerialItemAdapter :
    BaseQuickAdapter<BadgeSerialBean, DataBindingHolder<ItemBadgeDetailItemBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemBadgeDetailItemBinding>,
        position: Int,
        item: BadgeSerialBean?
    ) {
        val binding = holder.binding
        item?.let {
            // Separator entries get only the split image, and selection and alpha are set just for
            // real badges.
            if (it.isEmpty) {
                binding.ivIcon.loadImg(R.mipmap.ic_badge_detail_split)
            } else {
                binding.ivIcon.loadImg(it.medalsIcon.realImgUrl())
                // isSelect shows ivChooseBg behind the chosen badge and hides it otherwise.
                binding.ivChooseBg.visibility = if (it.isSelect) View.VISIBLE else View.GONE
                // Only an acquired value of 1 gives full opacity, and 0 or any other value dims
                // the icon to 0.3.
                if (it.acquired == 1) {
                    binding.ivIcon.alpha = 1.0f
                } else {
                    binding.ivIcon.alpha = 0.3f
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemBadgeDetailItemBinding> {
        return DataBindingHolder(R.layout.item_badge_detail_item, parent)
    }
}
