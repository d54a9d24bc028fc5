/*
 * Binds each hour-record bean into a status row. The start time goes into one text view, and
 * scheduleStatus picks both the status label and the tint applied to the status icon. The adapter
 * keeps no state of its own, and rows are inflated from the item layout through data binding.
 */
package com.telrovex.karats.adapter.schedule

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.ViewGroup
import com.base.bean.managerClub.schedule.ScheduleMyHoursResBean
import com.base.extend.getColorRes
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemScheduleMyStatusBinding

class ScheduleMyStatusAdapter :
    BaseQuickAdapter<ScheduleMyHoursResBean, DataBindingHolder<ItemScheduleMyStatusBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemScheduleMyStatusBinding>,
        position: Int,
        item: ScheduleMyHoursResBean?
    ) {
        holder.binding.run {
            // A null item leaves the recycled row showing whatever it was last bound to.
            if (item != null) {
                tvTime.text = item.timeStart
                // Status codes are compared as strings: "1" gives a green tint, "2" gives red, and
                // anything else, including null, falls through to the hint colour.
                if (item.scheduleStatus == "1") {
                    tvStatus.text = "正常"
                    // SRC_ATOP keeps the icon's shape and replaces its visible pixels with the
                    // solid colour.
                    val adaptiveTintFilter =
                        PorterDuffColorFilter(Color.GREEN, PorterDuff.Mode.SRC_ATOP)
                    ivStatus.colorFilter = adaptiveTintFilter
                } else if (item.scheduleStatus == "2") {
                    tvStatus.text = "时长不足"
                    val adaptiveTintFilter =
                        PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP)
                    ivStatus.colorFilter = adaptiveTintFilter
                } else {
                    tvStatus.text = "未统计"
                    val adaptiveTintFilter = PorterDuffColorFilter(
                        context.getColorRes(R.color.hint_color),
                        PorterDuff.Mode.SRC_ATOP
                    )
                    ivStatus.colorFilter = adaptiveTintFilter
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<ItemScheduleMyStatusBinding> {
        return DataBindingHolder(R.layout.item_schedule_my_status, parent)
    }

}
