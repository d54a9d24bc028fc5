/*
 * Converts between dates and strings and builds display text from times. Most helpers create a new
 * SimpleDateFormat with a Chinese locale on each call. getTimeFormatText instead takes its locale
 * from the Context or the default. On bad input the parsers differ: some fall back to the current
 * time, false or an empty string, and the two-argument str2date throws. The Monday helpers shift
 * today by whole weeks and format the result with date2str.
 */
package com.base.utils

import android.content.Context
import android.os.Build
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtils {

    fun date2str(date: Date): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE)
        return sdf.format(date)
    }

    fun str2date(time: String): Date {
        return try {
            // If parsing fails, the result is the current date and time instead of an exception.
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).parse(time) ?: Date()
        } catch (e: Throwable) {
            Date()
        }
    }

    fun scheduleCanEdit(time: String): Boolean {
        return try {
            val create = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE).parse(time) ?: Date()
            // True only while the parsed time is still in the future. An unparsable string gives
            // false.
            System.currentTimeMillis() - create.time < 0
        } catch (e: Throwable) {
            false
        }
    }

    fun str2date(pat: String, time: String): Date {
        val sdf = SimpleDateFormat(pat, Locale.CHINESE)
        // No try here, so text that does not match pat throws to the caller.
        return sdf.parse(time) ?: Date()
    }

    fun formatTime(mill: Long, format: String): String {
        return SimpleDateFormat(format, Locale.CHINESE).format(Date().also { it.time = mill })
    }

    /**
     * 日期文本格式化
     */
    fun getTimeFormatText(date: Date?, context: Context? = null): String {
        if (date == null) {
            return ""
        }
        val locale = if (context == null) {
            Locale.getDefault()
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                context.resources.configuration.locale
            } else {
                context.resources.configuration.locales[0]
            }
        }
        var formatStr: String
        val nowCalendar = Calendar.getInstance()
        val targetCalendar = Calendar.getInstance()
        targetCalendar.time = date
        // The branches are tested in order, so today never shows as 昨天 and yesterday never shows
        // as a weekday name. Every branch except else needs the same calendar year, so the last
        // day of the previous year falls through to yyyy/MM/dd.
        when {
            nowCalendar.get(Calendar.YEAR) == targetCalendar.get(Calendar.YEAR)
                    && nowCalendar.get(Calendar.DAY_OF_YEAR) == targetCalendar.get(Calendar.DAY_OF_YEAR) //今天
            -> {
                formatStr = "HH:mm"
                formatStr = SimpleDateFormat(formatStr, locale).format(date)
            }

            nowCalendar.get(Calendar.YEAR) == targetCalendar.get(Calendar.YEAR)
                    && (nowCalendar.get(Calendar.DAY_OF_YEAR) - targetCalendar.get(Calendar.DAY_OF_YEAR)) == 1 //昨天
            -> {
                formatStr = "昨天"
            }

            nowCalendar.get(Calendar.YEAR) == targetCalendar.get(Calendar.YEAR)
                    && nowCalendar.get(Calendar.WEEK_OF_YEAR) == targetCalendar.get(Calendar.WEEK_OF_YEAR) //本周
            -> {
                formatStr = "EEEE"
                formatStr = SimpleDateFormat(formatStr, locale).format(date)
            }

            nowCalendar.get(Calendar.YEAR) == targetCalendar.get(Calendar.YEAR) //本年
            -> {
                formatStr = "MM/dd"
                formatStr = SimpleDateFormat(formatStr, locale).format(date)
            }

            else -> {
                formatStr = "yyyy/MM/dd"
                formatStr = SimpleDateFormat(formatStr, locale).format(date)
            }
        }
        return formatStr
    }

    /**
     * 获取上周一日期
     */
    fun getLastWeekMonday(): String {
        val cal = Calendar.getInstance()
        cal.add(Calendar.WEEK_OF_YEAR, -1)
        // Setting DAY_OF_WEEK moves to the Monday inside the shifted week, as the default calendar
        // counts weeks.
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        return date2str(cal.time)
    }

    /**
     * 获取当前周一日期
     */
    fun getCurrentWeekMonday(): String {
        val cal = Calendar.getInstance()
        cal.add(Calendar.WEEK_OF_YEAR, 0)
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        return date2str(cal.time)
    }

    /**
     * 获取下周一日期
     */
    fun getNextWeekMonday(): String {
        val cal = Calendar.getInstance()
        cal.add(Calendar.WEEK_OF_YEAR, 1)
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        return date2str(cal.time)
    }

    /**
     * 获取请列表倒计时文案（48小时失效）
     */
    fun getCountdownText(createTime: String): String {
        return try {
            val create = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE).parse(createTime)
                ?: return ""
            // Milliseconds left until 48 hours after creation. The Int product 172,800,000 is
            // added to the Long time.
            val diff = create.time + 48 * 60 * 60 * 1000 - System.currentTimeMillis()
            if (diff <= 0) {
                return "已过期"
            }
            val days = diff / (24 * 60 * 60 * 1000)
            val hours = diff % (24 * 60 * 60 * 1000) / (60 * 60 * 1000)
            val minutes = diff % (60 * 60 * 1000) / (60 * 1000)
            // For example, 30 h 5 min left gives days 1, hours 6 and minutes 5, so the text is
            // 倒计时1天6时5分后自动失效. Under one day, seconds are shown instead of days.
            if (days > 0) {
                "倒计时" + days + "天" + hours + "时" + minutes + "分后自动失效"
            } else {
                val seconds = diff % (60 * 1000) / 1000
                "倒计时" + hours + "时" + minutes + "分" + seconds + "秒后自动失效"
            }
        } catch (e: Throwable) {
             ""
        }
    }
}
