/*
 * One talent option with an id, its text and a selection flag, each read through getNotNullValue.
 */
package com.base.bean.sys

import com.base.getNotNullValue
import java.io.Serializable

class TalentConfig : Serializable {
    var id: Int = 0
        get() = getNotNullValue(field, 0)
    var isSelect: Boolean = false
        get() = getNotNullValue(field,false)
    var talent: String = ""
        get() = getNotNullValue(field, "")
}
