/*
 * Holds an RTC user signature plus a bitrate string that may be null.
 */
package com.base.bean.club

data class JoinClubBean(  //加入房间时服务器返回的字段
    var rtcUserSig: String,
    var bitrate:String? // 比特率
)
