/*
 * Binds weekly schedule rows with the date, scheduled hours and the number of scheduled entries.
 * The background is marked selected when that day can no longer be edited.
 */
package com.telrovex.karats.adapter.schedule

import android.content.Context
import android.view.ViewGroup
import com.base.bean.managerClub.schedule.ManagerWeekResBean
import com.base.extend.getColorRes
import com.base.utils.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemScheduleManagerBinding

class ScheduleManagerAdapter :
    BaseQuickAdapter<ManagerWeekResBean, DataBindingHolder<ItemScheduleManagerBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemScheduleManagerBinding>,
        position: Int,
        item: ManagerWeekResBean?
    ) {
        holder.binding.apply {
            item?.let {
                // The date is padded with " 00:00" into the date-time string scheduleCanEdit
                // takes, so the check uses the start of that day. Selected means the day is not
                // editable.
                conBg.isSelected = !TimeUtils.scheduleCanEdit(it.date+" 00:00")
                tvTime.text = it.date
                tvHour.text = it.scheduledHours.toString()
                // A count below 1 replaces the number with a red placeholder: 0 shows the
                // placeholder, while 1 shows "1" in the hint color.
                if (it.scheduledNums < 1) {
                    tvNum.setTextColor(context.getColorRes(R.color.red_color))
                    tvNum.text = "未排档"
                } else {
                    tvNum.setTextColor(context.getColorRes(R.color.hint_color))
                    tvNum.text = it.scheduledNums.toString()
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemScheduleManagerBinding> {
        return DataBindingHolder(R.layout.item_schedule_manager, parent)
    }
}
