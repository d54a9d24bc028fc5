/*
 * Records one crash: time, thread, message, device and app version, all kept as strings.
 */
package com.base.bean.sys

import androidx.annotation.Keep

@Keep
data class CrashInfo(
    var crashTime: String = "",
    var threadName: String = "",
    var crashMessage: String = "",
    var brandModel: String = "",
    var versionName: String = "",
    var versionCode: String = ""
)
