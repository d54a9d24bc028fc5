/*
 * Binds an anchor choice row as a single label that combines the id and the nickname.
 */
package com.telrovex.karats.adapter.schedule

import android.content.Context
import android.view.ViewGroup
import com.base.bean.managerClub.schedule.ChooseAnchorResBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemScheduleChooseAnchorBinding

class ChooseAnchorAdapter :
    BaseQuickAdapter<ChooseAnchorResBean, DataBindingHolder<ItemScheduleChooseAnchorBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemScheduleChooseAnchorBinding>,
        position: Int,
        item: ChooseAnchorResBean?
    ) {
        holder.binding.apply {
            item?.let {
                // Two spaces separate each part, so id 42 with nickname "abc" reads "ID  42  abc".
                // A null item leaves the recycled label showing the previous row's text.
                tvName.text = "ID  ${it.id}  ${it.nickname}"
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemScheduleChooseAnchorBinding> {
        return DataBindingHolder(R.layout.item_schedule_choose_anchor, parent)
    }
}
