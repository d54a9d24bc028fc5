/*
 * Binds owned dress-up items into rows whose action button, picture, name and remaining-time hint
 * all come from one DressListBean. List updates are compared through the DressDiffCallBack given
 * to BaseDifferAdapter. Status 1 offers taking the item off, status 2 offers wearing it, and any
 * other status disables the button as expired.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.ViewGroup
import com.base.bean.dressup.DressListBean
import com.base.loadAvatarBg
import com.chad.library.adapter4.BaseDifferAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemDressListBinding
import com.telrovex.karats.diffcallback.DressDiffCallBack

class DressUpAdapter : BaseDifferAdapter<DressListBean, DataBindingHolder<ItemDressListBinding>>(DressDiffCallBack()) {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemDressListBinding>,
        position: Int,
        item: DressListBean?
    ) {
        val bind = holder.binding
        item?.apply {
            // Re-enabled on every bind because holders are recycled and the else branch below
            // disables the button, so an expired row's disabled state would otherwise carry over
            // to the next item.
            bind.tvAction.isEnabled = true
            when (status) {
                1 -> {
                    bind.tvAction.text = "卸下"
                    bind.tvAction.isSelected = false
                }

                2 -> {
                    bind.tvAction.text = "佩戴"
                    bind.tvAction.isSelected = true
                }

                else -> {
                    bind.tvAction.isEnabled = false
                    bind.tvAction.text = "过期"
                }
            }
            // The animation source wins; pic is loaded only when animation is null or empty.
            if (animation.isNullOrEmpty()) {
                pic.loadAvatarBg(bind.ivIcon)
            } else {
                animation.loadAvatarBg(bind.ivIcon)
            }
            bind.tvName.text = name
            // Elvis binds tighter than >, so a non-numeric expireTime counts as 0: "20000" shows
            // permanent, "7" shows "剩余7天", and "abc" shows "剩余abc天".
            val tDay = if (expireTime.toIntOrNull() ?: 0 > 10000) {
                "永久"
            } else {
                "剩余${expireTime}天"
            }
            bind.tvHint.text = tDay
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        DataBindingHolder<ItemDressListBinding>(R.layout.item_dress_list, parent)
}
