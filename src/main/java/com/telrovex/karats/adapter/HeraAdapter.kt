/*
 * Binds each ClubActiveBean to an item_hera row by handing the whole bean to the layout's data
 * variable. Only the apply control's selected state is set from code.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.ViewGroup
import com.base.bean.managerClub.ClubActiveBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemHeraBinding

class HeraAdapter : BaseQuickAdapter<ClubActiveBean, DataBindingHolder<ItemHeraBinding>>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemHeraBinding> {
        return DataBindingHolder(R.layout.item_hera, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemHeraBinding>,
        position: Int,
        item: ClubActiveBean?
    ) {
        holder.binding.apply {
            data = item
            // Selected only when isSign is exactly 1. A null item or any other value makes the
            // comparison false, so the control is shown unselected.
            heraApply.isSelected = item?.isSign == 1
        }
    }
}
