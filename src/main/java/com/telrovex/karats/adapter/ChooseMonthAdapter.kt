/*
 * Shows a list of plain strings, one per row, in the month-choice layout through BaseQuickAdapter
 * with data binding.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemMonthChooseBinding

class ChooseMonthAdapter :
    BaseQuickAdapter<String, DataBindingHolder<ItemMonthChooseBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemMonthChooseBinding>,
        position: Int,
        item: String?
    ) {
        holder.binding.let {
            // A null string skips the write, so a reused row keeps its earlier text.
            item?.run {
                it.tvContent.text = this
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemMonthChooseBinding> {
        // Every view type inflates this one layout, and viewType is not read.
        return DataBindingHolder(R.layout.item_month_choose, parent)
    }
}
