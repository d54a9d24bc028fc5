/*
 * Binds each HomeRankBean of the online-user list into an item_user_online data-binding row: the
 * whole bean goes to the layout as viewData, while the badge, sex icon and avatar image are set in
 * code.
 */
package com.telrovex.karats.dialog

import android.content.Context
import android.view.ViewGroup
import com.base.R
import com.base.bean.club.HomeRankBean
import com.base.loadAvator
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.databinding.ItemUserOnlineBinding
import com.telrovex.karats.duckResId

class ClubUserOnlineAdapter : BaseQuickAdapter<HomeRankBean, DataBindingHolder<ItemUserOnlineBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemUserOnlineBinding>,
        position: Int,
        item: HomeRankBean?
    ) {
        // A null item skips all binding for that row.
        item?.apply {
            val binding = holder.binding

            binding.viewData = this
            // A missing duke value falls back to "0" before duckResId maps it to a drawable.
            binding.ivDuke.setImageResource((this.duke ?: "0").duckResId())
            // Only sex == 1 gets the boy icon; any other value, including null, shows the girl
            // icon.
            binding.ivSex.setImageResource(if (this.sex == 1) R.mipmap.ic_sex_boy else R.mipmap.ic_sex_girl)
            binding.ivLogo.loadAvator(this.avatar.realImgUrl(), this.sex.toString())
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemUserOnlineBinding> {
        return DataBindingHolder<ItemUserOnlineBinding>(com.telrovex.karats.R.layout.item_user_online, parent)
    }

}
