/*
 * Binds the club ranking cells. Each HomeClubResBean fills an item_club_top_list row with club
 * name, prettyId and vipNum, and a marker icon is added to the id text when prettyId differs from
 * clubId.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.ViewGroup
import com.base.bean.home.HomeClubResBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemClubTopListBinding

/**
 * 亲友团  榜单cell
 */
class ClubTopAdapter : BaseQuickAdapter<HomeClubResBean, DataBindingHolder<ItemClubTopListBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemClubTopListBinding>, position: Int, item: HomeClubResBean?
    ) {
        item?.apply {
            with(holder.binding) {
                tvName.text = clubName
                tvClubId.text = prettyId
                tvLevelName.text = vipNum
                // A resource id of 0 means no drawable. The right icon is cleared when prettyId
                // equals clubId, for example when both are 1001, and shown otherwise.
                tvClubId.setCompoundDrawablesWithIntrinsicBounds(
                    /* left = */ 0, /* top = */ 0, /* right = */ if (prettyId == clubId) 0 else R.drawable.icon_club_liang, /* bottom = */ 0
                )
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<ItemClubTopListBinding> {
        return DataBindingHolder(R.layout.item_club_top_list, parent)
    }
}
