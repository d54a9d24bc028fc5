/*
 * Binds each ClubActivityMsgBean into an item_active_notice row through data binding, with one
 * view type for every position.
 */
package com.base.base

import android.content.Context
import android.view.ViewGroup
import com.base.R
import com.base.bean.club.ClubActivityMsgBean
import com.base.databinding.ItemActiveNoticeBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder

class ClubActivityNoticeAdapter : BaseQuickAdapter<ClubActivityMsgBean,
        DataBindingHolder<ItemActiveNoticeBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemActiveNoticeBinding>,
        position: Int,
        item: ClubActivityMsgBean?
    ) {
        // The item may be null and is handed to the binding unchanged.
        holder.binding.setData(item)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemActiveNoticeBinding> {
        // The holder inflates item_active_notice into the parent and keeps its binding.
        return DataBindingHolder(R.layout.item_active_notice, parent)
    }
}
