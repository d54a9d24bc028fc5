/*
 * Holds one member's schedule entry for a club and date; every field is a string defaulting to
 * empty, and @Parcelize makes it Parcelable so it can travel in Android bundles.
 */
package com.base.bean.managerClub.schedule

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ManagerDaysUserInfoBean(
    var clubId: String = "",
    var date: String = "",
    var memberId: String = "",
    var nickName: String = "",
    var startTime: String = "",
    var scheduleRole: String = "",
    var scheduleStatus: String = ""
) : Parcelable
