/*
 * Describes a club role, with id, name and intro, plus an isSelect flag for the current choice.
 */
package com.base.bean.sys

import androidx.annotation.Keep
import com.base.getNotNullValue
import java.io.Serializable

@Keep
class ClubRole : Serializable {

    var roleId:Int = 0
        get() = getNotNullValue(field, 0)

    var roleName: String = ""
        get() = getNotNullValue(field, "")

    var roleIntro: String = ""
        get() = getNotNullValue(field, "")

    //是否当前选中
    var isSelect: Boolean = false
        get() = getNotNullValue(field, false)

}
