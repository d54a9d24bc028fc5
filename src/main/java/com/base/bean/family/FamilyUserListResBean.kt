/*
 * Mutable data class of string profile and application fields, usable as a plain value holder.
 */
package com.base.bean.family

/**
 * Every property defaults to an empty string, so an instance can be built with no arguments and
 * filled in later.
 */
data class FamilyUserListResBean(
    var memberId: String = "",
    var oaid: String = "",
    var prettyId: String = "",
    var nickname: String = "",
    var avatar: String = "",
    var sex: String = "",
    var intro: String = "",
    var phone: String = "",
    var birthday: String = "",
    var createTime: String = "",
    var applyTime: String = "",
    var rejectReason: String = "",
    var applyId: String = "",
    var id: String = "",
)
