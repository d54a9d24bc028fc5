/*
 * Holds the points granted for a pk win and for a draw, stored as strings that default to empty.
 */
package com.base.bean.sys

import com.base.getNotNullValue
import java.io.Serializable

class pkConfig: Serializable {
    /**
     * 胜利获取的积分
     */
    var pkWin: String = ""
        get() = getNotNullValue(field, "")

    /**
     * 战平获取的积分
     */
    var pkFlat: String = ""
        get() = getNotNullValue(field, "")
}
