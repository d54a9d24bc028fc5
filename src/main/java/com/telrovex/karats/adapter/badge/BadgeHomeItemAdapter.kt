/*
 * Binds one badge category tile inside a domain section. The icon and name come from the item, a
 * wear marker shows when wearTotal counts any worn badge, and the icon is dimmed when
 * acquiredTotal is zero or less.
 */
package com.telrovex.karats.adapter.badge

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.base.bean.badge.BadgeHomeItemBean
import com.base.loadImg
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemBadgeHomeItemBinding

class BadgeHomeItemAdapter :
BaseQuickAdapter<BadgeHomeItemBean, DataBindingHolder<ItemBadgeHomeItemBinding>>() {

    override fun onBindViewHolder(
    holder: DataBindingHolder<ItemBadgeHomeItemBinding>,
    position: Int,
    item: BadgeHomeItemBean?
) {
        val binding = holder.binding
        item?.let {
            binding.ivIcon.loadImg(it.icon.realImgUrl())
            binding.tvName.text = it.categoryName
            // A wearTotal above zero shows ivWear, and zero or a negative value hides it.
            binding.ivWear.visibility = if (it.wearTotal > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // For example, an acquiredTotal of 0 gives alpha 0.3, so the icon draws at 30 percent
            // opacity, while any positive count restores full opacity.
            if (it.acquiredTotal > 0) {
                binding.ivIcon.alpha = 1.0f
            } else {
                binding.ivIcon.alpha = 0.3f
            }
        }
    }

    override fun onCreateViewHolder(
    context: Context,
    parent: ViewGroup,
    viewType: Int
): DataBindingHolder<ItemBadgeHomeItemBinding> {
        return DataBindingHolder(R.layout.item_badge_home_item, parent)
    }
}
