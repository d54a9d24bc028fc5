/*
 * Binds one day's time slots, showing the start time, the host and the first anchor, and marks
 * slots that can no longer be edited. The shared date field must be set before items are bound.
 */
package com.telrovex.karats.adapter.schedule

import android.content.Context
import android.view.ViewGroup
import com.base.bean.managerClub.schedule.ManagerDaysItemBean
import com.base.utils.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemScheduleManageListBinding

class ScheduleMangerListAdapter :
    BaseQuickAdapter<ManagerDaysItemBean, DataBindingHolder<ItemScheduleManageListBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemScheduleManageListBinding>,
        position: Int,
        item: ManagerDaysItemBean?
    ) {
        holder.binding.apply {
            item?.let {
                // Joins the adapter-level date with the slot's timeStart plus ":00". If date is
                // left at its empty default, the string starts with a space.
                val format = "$date ${it.timeStart}:00"
                conBg.isSelected = !TimeUtils.scheduleCanEdit(format)
                tvTime.text = it.timeStart
                tvHost.text = it.moderator?.nickName ?: "无接档主持"
                // Only the first anchor's nickname is shown. A null or empty list gives the
                // placeholder.
                tvAnchor.text =
                    if (!it.anchorList.isNullOrEmpty()) it.anchorList!![0].nickName else "无接档主播"
            }
        }
    }

    var date = ""

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemScheduleManageListBinding> {
        return DataBindingHolder(R.layout.item_schedule_manage_list, parent)
    }
}
