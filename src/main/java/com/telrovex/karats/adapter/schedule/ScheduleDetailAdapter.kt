/*
 * Binds schedule slot rows in one of two layouts chosen by the isEdit flag. Edit mode shows the
 * action icon with the assigned anchor or a hint prompt. View mode hides that icon and shows a
 * status icon tinted by scheduleStatus. Each branch sets the visibility and text of every view it
 * shares with the other branch, so a recycled row switches cleanly between modes.
 */
package com.telrovex.karats.adapter.schedule

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.view.ViewGroup
import com.base.bean.managerClub.schedule.ManagerDaysUserInfoBean
import com.base.extend.getColorRes
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemScheduleDetailBinding

class ScheduleDetailAdapter :
    BaseQuickAdapter<ManagerDaysUserInfoBean, DataBindingHolder<ItemScheduleDetailBinding>>() {

    /**
     * 是否是编辑模式
     */
    var isEdit = false

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemScheduleDetailBinding>,
        position: Int,
        item: ManagerDaysUserInfoBean?
    ) {
        holder.binding.apply {
            item?.let {
                if (isEdit) {
                    // An empty nickName means no anchor is assigned, and the action icon's
                    // selected state follows whether one is.
                    if (it.nickName.isNotEmpty()) {
                        tvHostName.setTextColor(context.getColorRes(R.color.text_color))
                        tvHostName.text = it.nickName
                        ivAction.isSelected = true
                    } else {
                        tvHostName.setTextColor(context.getColorRes(R.color.hint_color))
                        ivAction.isSelected = false
                        tvHostName.text = "点击加号选择主播"
                    }
                    ivStatus.visibility = View.GONE
                    tvStatus.text = ""
                    ivAction.visibility = View.VISIBLE
                } else {
                    // The text color is reset here because a row bound earlier in edit mode
                    // without an anchor would otherwise keep the hint color.
                    tvHostName.setTextColor(context.getColorRes(R.color.text_color))
                    ivStatus.visibility = View.VISIBLE
                    ivAction.visibility = View.GONE
                    tvHostName.text = it.nickName.ifEmpty { "无接档主播" }
                    // Status codes arrive as strings: "1" gets green and "2" gets red. Any other
                    // value, including an unexpected code, falls to the else label with the hint
                    // color.
                    when (it.scheduleStatus) {
                        "1" -> {
                            //正常
                            tvStatus.text = "正常"
                            // SRC_ATOP paints the color only over the icon's opaque pixels and
                            // keeps its transparent areas intact.
                            ivStatus.colorFilter =
                                PorterDuffColorFilter(
                                    Color.GREEN,
                                    PorterDuff.Mode.SRC_ATOP
                                )
                        }

                        "2" -> {
                            //时长不足
                            tvStatus.text = "时长不足"
                            ivStatus.colorFilter =
                                PorterDuffColorFilter(
                                    Color.RED,
                                    PorterDuff.Mode.SRC_ATOP
                                )
                        }

                        else -> {
                            //未统计
                            tvStatus.text = "未统计"
                            ivStatus.colorFilter =
                                PorterDuffColorFilter(
                                    context.getColorRes(R.color.hint_color),
                                    PorterDuff.Mode.SRC_ATOP
                                )
                        }
                    }

                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemScheduleDetailBinding> {
        return DataBindingHolder(R.layout.item_schedule_detail, parent)
    }
}
