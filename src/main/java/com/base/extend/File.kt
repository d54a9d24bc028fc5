/*
 * MD5 of a file's contents, read in 8 KB chunks so a large file is never loaded whole; each byte
 * prints as two hex digits, so 0x0A becomes 0a.
 */
package com.base.extend

import java.io.File
import java.security.MessageDigest

/**
 * 文件内容的 MD5，32 位小写十六进制
 */
fun File.calculateMD5(): String {
    val digest = MessageDigest.getInstance("MD5")
    inputStream().use { input ->
        val buffer = ByteArray(8192)
        while (true) {
            val read = input.read(buffer)
            if (read < 0) break
            digest.update(buffer, 0, read)
        }
    }
    return digest.digest().joinToString("") { "%02x".format(it) }
}
