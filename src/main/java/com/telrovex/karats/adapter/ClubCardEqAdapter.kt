/*
 * Lists the rewards of one club card inside ClubCardAdapter. The reward list is passed in at
 * construction, and each row hands its Reward to the item_club_card_eq layout's viewData variable.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.ViewGroup
import com.base.bean.club.ItemClubCardBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemClubCardEqBinding

class ClubCardEqAdapter(datas: List<ItemClubCardBean.Reward>) :
    BaseQuickAdapter<ItemClubCardBean.Reward, DataBindingHolder<ItemClubCardEqBinding>>(datas) {
    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<ItemClubCardEqBinding> {
        return DataBindingHolder(R.layout.item_club_card_eq, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemClubCardEqBinding>, position: Int, item: ItemClubCardBean.Reward?
    ) {
        // All field display is left to the layout, and a null item is passed through unchanged.
        holder.binding.setViewData(item)
    }
}
