/*
 * Binds ChooseTvBean entries to text rows through BaseQuickAdapter with data binding. Each row's
 * selected look comes from the bean's isSelect flag.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.ViewGroup
import com.base.bean.club.ChooseTvBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemChooseTvBinding

class ChooseTvAdapter :
    BaseQuickAdapter<ChooseTvBean, DataBindingHolder<ItemChooseTvBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemChooseTvBinding>,
        position: Int,
        item: ChooseTvBean?
    ) {
        holder.binding.let {
            // Null items are skipped, which leaves whatever a recycled row showed before.
            item?.run {
                // Selection lives in the bean, so moving it means flipping isSelect on the old and
                // new items and rebinding both rows.
                it.tvRes.isSelected = isSelect
                it.tvRes.text = name
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemChooseTvBinding> {
        return DataBindingHolder(R.layout.item_choose_tv, parent)
    }
}
