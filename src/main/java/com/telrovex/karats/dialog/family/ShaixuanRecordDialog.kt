/*
 * A dialog for choosing a time range, either from preset buttons (today, yesterday, this or last
 * week, this or last month, all) or by picking start and end times by hand. Both paths write the
 * shared startTime and endTime strings and show them in tvStartTime and tvEndTime. Any preset
 * click runs calculateTimeRange, which computes the range in GMT+8. A manual pick clears every
 * preset's selected state. The apply button passes the two strings to onConfirm and then dismisses
 * the dialog.
 */
package com.telrovex.karats.dialog.family

import android.view.View
import android.view.ViewGroup
import com.base.base.BaseDialog
import com.base.base.NoValueViewModel
import com.base.setOnClick
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogShaixuanRecordBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class ShaixuanRecordDialog :
    BaseDialog<NoValueViewModel, DialogShaixuanRecordBinding>() {

    /**
     * Receives (startTime, endTime) as yyyy-MM-dd HH:mm:ss strings. If it is null, apply only
     * dismisses.
     */
    var onConfirm: ((String, String) -> Unit)? = null

    // 内部缓存当前选中的时间字符串 (格式: yyyy-MM-dd HH:mm:ss)
    private var startTime: String = ""
    /**
     * Both strings are overwritten by calculateTimeRange and by the picker callback, and whichever
     * ran last wins.
     */
    private var endTime: String = ""

    // 时间格式化工具
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE).apply {
        // GMT+8 here matches the calendar in calculateTimeRange, so a computed midnight is printed
        // as 00:00:00 rather than shifted by the device's zone.
        timeZone = TimeZone.getTimeZone("GMT+8")
    }

    // 定义区域类型枚举
    enum class TimeType {
        TODAY, YESTERDAY, THIS_WEEK, LAST_WEEK, THIS_MONTH, LAST_MONTH, ALL
    }

    override fun contentLayout(): Int = R.layout.dialog_shaixuan_record

    override fun initView() {
        val binding = getBinding()

        // 1. 初始化状态：默认选中“全部”
        binding.tvAll.isSelected = true
        // This must run after the binding exists, because calculateTimeRange writes to the two
        // text views through getBinding().
        calculateTimeRange(TimeType.ALL) // 内部会同时把时间更新到界面

        // --- 区域按钮点击事件 ---

        binding.tvToday.setOnClick { onQuickSelect(binding.tvToday, TimeType.TODAY) }
        binding.tvYesterday.setOnClick { onQuickSelect(binding.tvYesterday, TimeType.YESTERDAY) }
        binding.tvThisWeek.setOnClick { onQuickSelect(binding.tvThisWeek, TimeType.THIS_WEEK) }
        binding.tvLastWeek.setOnClick { onQuickSelect(binding.tvLastWeek, TimeType.LAST_WEEK) }
        binding.tvThisMonth.setOnClick { onQuickSelect(binding.tvThisMonth, TimeType.THIS_MONTH) }
        binding.tvLastMonth.setOnClick { onQuickSelect(binding.tvLastMonth, TimeType.LAST_MONTH) }
        binding.tvAll.setOnClick { onQuickSelect(binding.tvAll, TimeType.ALL) }

        // --- 时间选择点击事件 ---

        binding.tvStartTime.setOnClick {
            showTimePicker(true)
        }

        binding.tvEndTime.setOnClick {
            showTimePicker(false)
        }

        // --- 开始查询 ---

        binding.btnApply.setOnClick {
            onConfirm?.invoke(startTime, endTime)
            dismiss()
        }
    }

    /**
     * 显示时间选择器
     * @param isStart true: 开始时间, false: 结束时间
     */
    private fun showTimePicker(isStart: Boolean) {
        // 设置可选时间范围 (近两年到现在)
        val startDate = Calendar.getInstance()
        // The picker allows times from two years before now up to the current moment, so later
        // times cannot be chosen.
        startDate.add(Calendar.YEAR, -2)
        val endDate = Calendar.getInstance()
        val pvTime = TimePickerBuilder(mActivity, { date, v ->
            // 选中回调
            val timeStr = timeFormat.format(date)
            // One callback serves both fields, and isStart decides which cached string and text
            // view it updates.
            if (isStart) {
                startTime = timeStr
                getBinding().tvStartTime.text = startTime
            } else {
                endTime = timeStr
                getBinding().tvEndTime.text = endTime
            }
            // No view equals null, so every preset button ends up unselected.
            updateSelectionState(null) // 手动选了时间，取消区域按钮的选中状态
        }) //年月日时分秒 的显示与否
            .setType(booleanArrayOf(true, true, true, true, true, true))
            .setRangDate(startDate, endDate) //起始终止年月日设定
            // 设置 Dialog 的 DecorView 作为父容器
            .setDecorView(dialog?.window?.decorView as? ViewGroup)
            .build()
        pvTime.show()
    }

    /**
     * 处理区域按钮点击
     */
    private fun onQuickSelect(view: View, type: TimeType) {
        // The button state is set first and the range second, so the highlighted button and the
        // shown times change together.
        updateSelectionState(view)
        calculateTimeRange(type)
    }

    /**
     * 更新按钮选中状态
     */
    private fun updateSelectionState(selectedView: View?) {
        val binding = getBinding()
        // At most one button stays selected, the one matching selectedView.
        binding.tvToday.isSelected = (selectedView == binding.tvToday)
        binding.tvYesterday.isSelected = (selectedView == binding.tvYesterday)
        binding.tvThisWeek.isSelected = (selectedView == binding.tvThisWeek)
        binding.tvLastWeek.isSelected = (selectedView == binding.tvLastWeek)
        binding.tvThisMonth.isSelected = (selectedView == binding.tvThisMonth)
        binding.tvLastMonth.isSelected = (selectedView == binding.tvLastMonth)
        binding.tvAll.isSelected = (selectedView == binding.tvAll)
    }

    /**
     * 核心算法：根据类型计算开始/结束时间
     */
    private fun calculateTimeRange(type: TimeType) {
        // 使用 GMT+8 时区的日历
        val cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"))
        // Both copies start from the same "now", so start and end come from one moment.
        val startCal = cal.clone() as Calendar
        val endCal = cal.clone() as Calendar

        when (type) {
            TimeType.TODAY -> {
                setStartOfDay(startCal)
                setEndOfDay(endCal)
            }
            TimeType.YESTERDAY -> {
                startCal.add(Calendar.DAY_OF_YEAR, -1)
                endCal.add(Calendar.DAY_OF_YEAR, -1)
                setStartOfDay(startCal)
                setEndOfDay(endCal)
            }
            TimeType.THIS_WEEK -> {
                // 设置为周一 (Calendar.MONDAY)
                startCal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                // 如果今天是周日，DAY_OF_WEEK 是 1，set 到周一会跳到下周，需要减一周
                if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                    // On a Sunday, this moves startCal back one week after the set to Monday.
                    startCal.add(Calendar.WEEK_OF_YEAR, -1)
                }

                // 结束时间为本周日
                endCal.timeInMillis = startCal.timeInMillis
                // The end is set to the Monday-based start plus six days, which is a Sunday.
                endCal.add(Calendar.DAY_OF_YEAR, 6)

                setStartOfDay(startCal)
                setEndOfDay(endCal)
            }
            TimeType.LAST_WEEK -> {
                // 在本周逻辑基础上减一周
                startCal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                    startCal.add(Calendar.WEEK_OF_YEAR, -1)
                }
                // This extra week back turns the this-week start into last week's Monday, and the
                // end follows as that Monday plus six days.
                startCal.add(Calendar.WEEK_OF_YEAR, -1)

                endCal.timeInMillis = startCal.timeInMillis
                endCal.add(Calendar.DAY_OF_YEAR, 6)

                setStartOfDay(startCal)
                setEndOfDay(endCal)
            }
            TimeType.THIS_MONTH -> {
                startCal.set(Calendar.DAY_OF_MONTH, 1)
                endCal.timeInMillis = startCal.timeInMillis
                // getActualMaximum gives the month's real length, so the end lands on day 28, 29,
                // 30 or 31 as needed.
                endCal.set(Calendar.DAY_OF_MONTH, endCal.getActualMaximum(Calendar.DAY_OF_MONTH))

                setStartOfDay(startCal)
                setEndOfDay(endCal)
            }
            TimeType.LAST_MONTH -> {
                // 1. 将时间往回拨 1 个月
                startCal.add(Calendar.MONTH, -1)

                // 2. 此时 startCal 是上个月的某一天，设为上个月的第 1 天
                startCal.set(Calendar.DAY_OF_MONTH, 1)

                // 3. 此时 endCal 设为本月的第 1 天
                endCal.set(Calendar.DAY_OF_MONTH, 1)

                // 4. 将结束时间回退到本月第 1 天的前一天（即上个月的最后一天）
                endCal.add(Calendar.DAY_OF_YEAR, -1)

                // For example, on the 31st of a month, adding -1 month clamps startCal to the
                // previous month's last valid day before the set to day 1. endCal goes to day 1 of
                // this month, then back one day to last month's final day.
                setStartOfDay(startCal)
                setEndOfDay(endCal)
            }
            TimeType.ALL -> {
                // 开始时间设为2年前
                startCal.add(Calendar.YEAR, -2)
                // The start is two years ago at midnight, the same lower limit the manual picker
                // uses, and the end is today at 23:59:59.999.
                setStartOfDay(startCal)
                // 结束时间设为今天结束
                setEndOfDay(endCal)
            }
        }

        // 更新缓存变量
        startTime = timeFormat.format(startCal.time)
        // The cached strings are what onConfirm receives, and the next two lines show the same
        // values.
        endTime = timeFormat.format(endCal.time)

        // 更新 UI 显示
        getBinding().tvStartTime.setText(startTime)
        getBinding().tvEndTime.setText(endTime)
    }

    // 辅助函数：设为一天的开始 00:00:00.000
    private fun setStartOfDay(cal: Calendar) {
        // Mutates the passed calendar in place and leaves its date fields as they were.
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
    }

    // 辅助函数：设为一天的结束 23:59:59.999
    private fun setEndOfDay(cal: Calendar) {
        cal.set(Calendar.HOUR_OF_DAY, 23)
        cal.set(Calendar.MINUTE, 59)
        cal.set(Calendar.SECOND, 59)
        // The 999 ms is not printed, because timeFormat has no millisecond field, so the end shows
        // as 23:59:59.
        cal.set(Calendar.MILLISECOND, 999)
    }
}
