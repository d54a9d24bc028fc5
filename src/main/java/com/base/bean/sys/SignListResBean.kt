/*
 * Holds the sign-in list state, with its day entries in memberSignInListVo.
 */
package com.base.bean.sys

/**
 * Only memberSignInRule may be null.
 */
data class SignListResBean(
    var continuousDay: Int = 0,//连续签到天数
    var optIndex: Int =0,//选中的天数下标
    var isTodaySigned :Boolean=false,//今日是否已经签到
    var cumulativeDay: String="",//累计签到天数
    var memberSignInRule : String?="",//签到规则
    var memberSignInListVo : MutableList<SignListItemResBean> =mutableListOf()
    )
