/*
 * Shows a list of plain hint strings, one per row, each written into the tvHint view of a
 * data-bound item_credit_foot layout.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemCreditFootBinding

class CreditFootAdapter : BaseQuickAdapter<String, DataBindingHolder<ItemCreditFootBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemCreditFootBinding>,
        position: Int,
        item: String?
    ) {
        // A null entry binds nothing, so a recycled row keeps the hint it showed for its earlier
        // item.
        item?.apply {
            holder.binding.apply {
                tvHint.text = item
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemCreditFootBinding> {
        return DataBindingHolder(R.layout.item_credit_foot, parent)
    }
}
