/*
 * Parcelable summary for a date string with two integer counts, scheduledHours and scheduledNums,
 * both defaulting to zero.
 */
package com.base.bean.managerClub.schedule

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ManagerWeekResBean(
    var date: String = "",
    var scheduledHours: Int = 0,
    var scheduledNums: Int = 0
) : Parcelable
