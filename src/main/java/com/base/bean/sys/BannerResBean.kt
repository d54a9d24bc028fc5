/*
 * Describes one banner entry, with image, name, sort and url strings and a screenScale ratio.
 */
package com.base.bean.sys

import androidx.annotation.Keep
import com.base.getNotNullValue

@Keep
class BannerResBean {

    var image: String = ""
        get() = getNotNullValue(field, "")

    var name: String = ""
        get() = getNotNullValue(field, "")

    /**
     * Sort is a string, so ordering by it is lexical: "10" comes before "2".
     */
    var sort: String = ""
        get() = getNotNullValue(field, "")

    var url: String = ""
        get() = getNotNullValue(field, "")


    /**
     * Default and fallback are both 0.5, not 0.
     */
    var screenScale: Float = 0.5f
        get() = getNotNullValue(field, 0.5f)
}
