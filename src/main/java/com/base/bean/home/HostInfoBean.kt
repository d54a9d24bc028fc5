/*
 * Carries a room host's avatar, member id, nickname and sex as strings, each read through
 * getNotNullValue with an empty-string default.
 */
package com.base.bean.home

import com.base.getNotNullValue

import java.io.Serializable

class HostInfoBean : Serializable {

    //房主头像
    var avatar = ""
        get() = field.getNotNullValue("")

    //用户ID
    var memberId = ""
        get() = field.getNotNullValue("")

    //房主名称
    var nickname = ""
        get() = field.getNotNullValue("")

    //房主性别
    var sex = ""
        get() = field.getNotNullValue("")
}
