/*
 * A Serializable code and value pair; each getter passes its field through getNotNullValue with a
 * default of 0 or an empty string.
 */
package com.base.bean.sys

import com.base.getNotNullValue

import java.io.Serializable

/**
 * 开通会员的步骤
 */
class MemberOrderSteps : Serializable {
    var code: Int = 0
        get() = field.getNotNullValue(0)

    /**
     * 开通步骤
     */
    var value: String = ""
        get() = field.getNotNullValue("")

}
