/*
 * Parcelable pairing of a date string with a nullable list of start-time strings, which defaults
 * to an empty list.
 */
package com.base.bean.managerClub.schedule

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScheduleMyDaysResBean(
    var date: String = "",
    var timeStartList: MutableList<String>? = arrayListOf()
) : Parcelable
