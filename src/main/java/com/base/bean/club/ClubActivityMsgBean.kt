/*
 * Holds one club activity's ids, name, logo, start and end time and intro.
 */
package com.base.bean.club

/**
 * Every property defaults to null, so any subset, even none, may be passed.
 */
data class ClubActivityMsgBean(
    val clubId: String?=null,
    val activityId: String?=null,
    val activityName: String?=null,
    val activityLogo: String?=null,
    val activityStartTime: String?=null,
    val activityEndTime: String?=null,
    val activityIntro: String?=null
)
