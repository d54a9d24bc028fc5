/*
 * Plain holder of three display strings, each defaulting to empty.
 */
package com.base.bean.managerClub

data class ClubMyCountTime(
        var realTime: String = "",
        var totalFlow: String = "",
        var timeStr: String = ""
)
