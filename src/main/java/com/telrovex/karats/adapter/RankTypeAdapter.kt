/*
 * Shows ranking period choices as a single-selection row. The adapter keeps the index of the
 * selected item and moves the selected flag on click before passing the click to the base
 * listener.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.base.bean.club.ClubRankDayTypeBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemRankTypeBinding

class RankTypeAdapter : BaseQuickAdapter<ClubRankDayTypeBean, DataBindingHolder<ItemRankTypeBinding>>() {
    /**
     * Starts at 0, so item 0 counts as previously selected. It must be a valid index into items
     * whenever onItemClick runs.
     */
    var lastIndex = 0

    override fun onItemClick(v: View, position: Int) {
        items[lastIndex].selected = false
        notifyItemChanged(lastIndex)
        items[position].selected = true
        notifyItemChanged(position)
        lastIndex = position
        super.onItemClick(v, position)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemRankTypeBinding>,
        position: Int,
        item: ClubRankDayTypeBean?
    ) {
        holder.binding.rankTypeTv.text = item?.typeStr
        holder.binding.rankTypeTv.isSelected = item?.selected ?: false
    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        DataBindingHolder<ItemRankTypeBinding>(R.layout.item_rank_type, parent)

}
