/*
 * Mutable data holder whose fields all default to empty strings or an empty list.
 */
package com.base.bean.managerClub.schedule

data class ScheduleReqBean(
    var clubId: String = "",
    var date: String = "",
    var moderatorId: String = "",
    var timeStart: String = "",
    var anchorIdList: MutableList<String> = ArrayList(),
)
