/*
 * Holds a square like result. Both getters pass their field through getNotNullValue, with 0 or ""
 * as the fallback.
 */
package com.base.bean.square

import com.base.getNotNullValue

/**
 * 广场点赞
 */
class DolikeResBean{
    var status: Int = 0
        get() = field.getNotNullValue(0)

    /**
     * The like count is kept as a String, not a number.
     */
    var count: String = ""//点赞数
        get() = field.getNotNullValue("")
}
