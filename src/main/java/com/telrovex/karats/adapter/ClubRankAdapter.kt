/*
 * Shows a club ranking list. The first three rows show medal images and later rows show their
 * number. The adapter's rankType is copied into every item just before the item is handed to the
 * layout's data variable.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.base.bean.club.RankItemBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemClubRankBinding

/**
 * 俱乐部的榜单列表
 */
class ClubRankAdapter : BaseQuickAdapter<RankItemBean, DataBindingHolder<ItemClubRankBinding>>() {
    /**
     * Set this before rows are bound. Rows already on screen keep the old value until they are
     * bound again.
     */
    var rankType = 1
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemClubRankBinding>, position: Int, item: RankItemBean?
    ) {
        item?.rankType = rankType
        holder.binding.data = item
        // Uses layoutPosition, so the first row is 0. Each branch sets the visibility of both
        // rankImg and rankNum because recycled holders carry the other state.
        when (holder.layoutPosition) {
            0 -> {
                holder.binding.rankImg.visibility = View.VISIBLE
                holder.binding.rankNum.visibility = View.GONE
                holder.binding.rankImg.setImageResource(R.mipmap.ic_rank_num1)
            }

            1 -> {
                holder.binding.rankImg.visibility = View.VISIBLE
                holder.binding.rankNum.visibility = View.GONE
                holder.binding.rankImg.setImageResource(R.mipmap.ic_rank_num2)
            }

            2 -> {
                holder.binding.rankImg.visibility = View.VISIBLE
                holder.binding.rankNum.visibility = View.GONE
                holder.binding.rankImg.setImageResource(R.mipmap.ic_rank_num3)
            }

            else -> {
                holder.binding.rankImg.visibility = View.GONE
                holder.binding.rankNum.visibility = View.VISIBLE
                // The shown rank is one-based, so layoutPosition 3 displays 4.
                holder.binding.rankNum.text = (holder.layoutPosition + 1).toString()
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<ItemClubRankBinding> {
        return DataBindingHolder(R.layout.item_club_rank, parent)
    }
}
