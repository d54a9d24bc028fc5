/*
 * Describes an app update with content text, a download url, a version string and a flag for
 * whether the update is forced.
 */
package com.base.bean.sys

import com.base.getNotNullValue

class UpdateResBean {
    var content: String = ""
        get() = getNotNullValue(field, "")
    var url: String = ""
        get() = getNotNullValue(field, "")
    var version: String = ""
        get() = getNotNullValue(field, "")
    var isForce: Boolean = false
        get() = getNotNullValue(field, false)
}
