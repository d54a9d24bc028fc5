/*
 * Binds a user's own schedule by day, with the date, all booked start times, and a selected
 * background for days that can no longer be edited.
 */
package com.telrovex.karats.adapter.schedule

import android.content.Context
import android.view.ViewGroup
import com.base.bean.managerClub.schedule.ScheduleMyDaysResBean
import com.base.utils.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemScheduleMyBinding

class ScheduleMyAdapter :
    BaseQuickAdapter<ScheduleMyDaysResBean, DataBindingHolder<ItemScheduleMyBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemScheduleMyBinding>,
        position: Int,
        item: ScheduleMyDaysResBean?
    ) {
        holder.binding.apply {
            item?.let {
                // Checks editability at midnight of the date, the same way the weekly adapter
                // does.
                conBg.isSelected = !TimeUtils.scheduleCanEdit("${it.date} 00:00")
                tvTime.text = it.date
                // Start times are joined with commas, so ["10:00", "14:00"] becomes "10:00,14:00".
                // A null or empty list shows the placeholder.
                tvContent.text = if (!it.timeStartList.isNullOrEmpty()) {
                    it.timeStartList!!.joinToString(",")
                } else {
                    "暂无排档"
                }

            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemScheduleMyBinding> {
        return DataBindingHolder(R.layout.item_schedule_my, parent)
    }
}
