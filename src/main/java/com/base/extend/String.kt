/*
 * String helpers: a web URL check and MD5 as lowercase hex.
 */
package com.base.extend

import android.webkit.URLUtil
import java.security.MessageDigest

/**
 * 是否是 http:// 或 https:// 开头的网络地址
 */
fun String?.isWebUrl(): Boolean = URLUtil.isNetworkUrl(this)

/**
 * MD5，32 位小写十六进制
 */
fun encryptMD5(data: String): String {
    // toByteArray uses UTF-8, so non-ASCII text is hashed as its UTF-8 bytes.
    return MessageDigest.getInstance("MD5").digest(data.toByteArray())
        .joinToString("") { "%02x".format(it) }
}
