/*
 * Lists club members with their totals: each ClubCountListItemV2 fills a data-bound
 * item_club_income row with nickname, member id and totalFlow.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.ViewGroup
import com.base.bean.managerClub.ClubCountListItemV2
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemClubIncomeBinding

class ClubIncomeAdapter : BaseQuickAdapter<ClubCountListItemV2, DataBindingHolder<ItemClubIncomeBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemClubIncomeBinding>, position: Int, item: ClubCountListItemV2?
    ) {
        with(holder.binding) {
            // Null items are skipped, so the recycled row keeps its previous text.
            item?.apply {
                tvName.text = nickname
                // The template writes "ID:" followed by memberId, so memberId 1024 shows as
                // ID:1024.
                tvId.text = "ID:${memberId}"
                tvAccount.text = totalFlow
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<ItemClubIncomeBinding> {
        return DataBindingHolder(R.layout.item_club_income, parent)
    }
}
