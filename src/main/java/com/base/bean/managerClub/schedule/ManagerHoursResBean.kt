/*
 * Groups one moderator entry and a list of anchor entries with a maximum anchor count and two
 * salary strings; both nested fields are nullable but default to empty values.
 */
package com.base.bean.managerClub.schedule

data class ManagerHoursResBean(
    var maxAnchorNum: Int = 0,
    var moderatorSalary: String = "",
    var anchorSalary: String = "",
    var moderator: ManagerDaysUserInfoBean?=ManagerDaysUserInfoBean(),
    var anchorList: MutableList<ManagerDaysUserInfoBean>?= arrayListOf()
)
