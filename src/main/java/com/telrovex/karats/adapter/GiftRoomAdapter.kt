/*
 * Shows gifts as rows by handing each bean to the row's data binding and loading its image in
 * code. Rows come from the item_gift_room layout and are bound by position.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.ViewGroup
import com.base.bean.gift.ItemUserGiftBean
import com.base.loadImg
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemGiftRoomBinding

class GiftRoomAdapter : BaseQuickAdapter<ItemUserGiftBean, DataBindingHolder<ItemGiftRoomBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemGiftRoomBinding>,
        position: Int,
        item: ItemUserGiftBean?
    ) {
        item?.also { bean ->
            val binding = holder.binding
            // Assigning the bean lets the layout's own bindings fill the row's other fields; only
            // the icon image is loaded here.
            binding.bean = bean
            // A null giftImg skips realImgUrl through the safe call, and loadImg receives null.
            binding.ivIcon.loadImg(bean.giftImg?.realImgUrl())
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemGiftRoomBinding> {
        return DataBindingHolder(R.layout.item_gift_room, parent)
    }
}
