/*
 * A Serializable order type with code, value and timeOut; each getter routes its field through
 * getNotNullValue with a default of 0 or an empty string.
 */
package com.base.bean.sys

import com.base.getNotNullValue

import java.io.Serializable

/**
 * 开通会员的订单类型
 */
class MemberOrderTypes : Serializable {
    var code: Int = 0
        get() = field.getNotNullValue(0)
    var value: String = ""
        get() = field.getNotNullValue("")
    var timeOut: Int = 0
        get() = field.getNotNullValue(0)
}
