/*
 * Plain, non-Parcelable pair of a status string and a start-time string, both empty by default.
 */
package com.base.bean.managerClub.schedule

data class ScheduleMyHoursResBean(
    var scheduleStatus: String = "",
    var timeStart: String = ""
)
