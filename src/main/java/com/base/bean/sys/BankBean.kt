/*
 * Holds a bank's name and icon, with an isSelect flag that tracks choice in a list and defaults to
 * false.
 */
package com.base.bean.sys

import androidx.annotation.Keep
import com.base.getNotNullValue
import java.io.Serializable

@Keep
class BankBean : Serializable {

    var name: String = ""
        get() = getNotNullValue(field, "")

    var icon: String = ""
        get() = getNotNullValue(field, "")

    var isSelect: Boolean = false
        get() = getNotNullValue(field, false)


}
