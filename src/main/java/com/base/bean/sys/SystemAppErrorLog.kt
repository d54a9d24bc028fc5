/*
 * Carries the text of one app error log, empty by default.
 */
package com.base.bean.sys

data class SystemAppErrorLog(
    var content: String = ""
)
