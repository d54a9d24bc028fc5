/*
 * Shows seat users as avatar cells that each toggle on or off, so several can be selected at once.
 * The selected flag is stored on each ClubMicBean, and binding copies it to the row's selected
 * state.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.base.bean.club.ClubMicBean
import com.base.loadAvator
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemGiftUserBinding

class GiftUserAdapter : BaseQuickAdapter<ClubMicBean, DataBindingHolder<ItemGiftUserBinding>>() {

    override fun onItemClick(v: View, position: Int) {
        super.onItemClick(v, position)
        // Each tap flips the flag instead of enforcing one choice, so tapping a selected user
        // deselects it. Rebinding the row makes the new state visible.
        items[position].selected = !items[position].selected
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemGiftUserBinding>,
        position: Int,
        item: ClubMicBean?
    ) {
        val db = holder.binding
        if (item != null) {
            // The second argument is always the fixed "1", not a value taken from the user.
            db.giftUser.loadAvator(item.micUserInfo?.avatar.realImgUrl(), "1")
            db.root.isSelected = item.selected
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemGiftUserBinding> {
        return DataBindingHolder(R.layout.item_gift_user, parent)
    }
}
