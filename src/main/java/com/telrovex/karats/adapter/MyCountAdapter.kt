/*
 * Binds ClubMyCountTime entries into rows that show each entry's time label and total flow text,
 * inflating item_my_count through DataBindingHolder. A null item sets nothing, so a recycled row
 * keeps its earlier text.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.ViewGroup
import com.base.bean.managerClub.ClubMyCountTime
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemMyCountBinding

class MyCountAdapter : BaseQuickAdapter<ClubMyCountTime, DataBindingHolder<ItemMyCountBinding>>() {

    override fun onBindViewHolder(holder: DataBindingHolder<ItemMyCountBinding>, position: Int, item: ClubMyCountTime?) {
        holder.binding.run {
            item?.let {
                tvName.text = it.timeStr
                tvNum.text = it.totalFlow
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int)
            = DataBindingHolder<ItemMyCountBinding>(R.layout.item_my_count, parent)

}
