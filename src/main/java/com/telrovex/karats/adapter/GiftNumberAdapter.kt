/*
 * Lists gift quantity options, showing each option's name next to its number, with rows built from
 * the item_gift_number layout.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.ViewGroup
import com.base.bean.club.GiftNumberBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemGiftNumberBinding

class GiftNumberAdapter :
    BaseQuickAdapter<GiftNumberBean, DataBindingHolder<ItemGiftNumberBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemGiftNumberBinding>,
        position: Int,
        item: GiftNumberBean?
    ) {
        val db = holder.binding
        if (item != null) {
            db.giftName.text = item.name
            // The count is shown as its plain decimal text, so 99 appears as "99". A null item
            // leaves the row's earlier text in place.
            db.giftNum.text = item.num.toString()
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemGiftNumberBinding> {
        return DataBindingHolder(R.layout.item_gift_number, parent)
    }
}
