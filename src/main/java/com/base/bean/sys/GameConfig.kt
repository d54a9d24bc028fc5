/*
 * Describes one game option by id and name, plus an isSelect flag.
 */
package com.base.bean.sys

import androidx.annotation.Keep
import com.base.getNotNullValue
import java.io.Serializable

@Keep
class GameConfig : Serializable {

    var id: Int = 0
        get() = getNotNullValue(field, 0)

    var game: String = ""
        get() = getNotNullValue(field, "")

    //是否当前选中
    var isSelect: Boolean = false
        get() = getNotNullValue(field, false)

}
