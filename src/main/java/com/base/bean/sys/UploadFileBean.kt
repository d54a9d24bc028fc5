package com.base.bean.sys

import android.net.Uri

/**
 * tag is declared in the body, so equals, hashCode, copy and toString ignore it.
 */
data class UploadFileBean(
        var path: String = "",
        var basePath: String = "",
        var oriPath: Uri = Uri.EMPTY
) {
    // Quotes are stripped when the tag is read
    var tag: String = ""
        get() = field.replace("\"", "")
}
