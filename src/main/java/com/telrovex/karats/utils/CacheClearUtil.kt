/*
 * Measures and empties the app's internal and external cache directories, both reached through
 * cacheDirs.
 */
package com.telrovex.karats.utils

import android.content.Context
import java.io.File
import java.util.Locale

/**
 * 缓存：应用的内部与外部缓存目录
 */
object CacheClearUtil {

    /**
     * 删除两个缓存目录里的所有文件（目录本身保留）
     */
    fun clearCache(context: Context) {
        cacheDirs(context).forEach { dir ->
            dir.listFiles()?.forEach { it.deleteRecursively() }
        }
    }

    /**
     * 缓存大小，以 MB 计、保留一位小数，如 "12.3MB"
     */
    fun getCacheSize(context: Context): String {
        // Counts every file at any depth; for example, 12,900,000 bytes / 1,048,576 gives 12.30,
        // printed as "12.3MB", with Locale.US keeping the decimal point.
        val bytes = cacheDirs(context).sumOf { dir -> dir.walkTopDown().filter { it.isFile }.sumOf { it.length() } }
        return String.format(Locale.US, "%.1fMB", bytes / (1024.0 * 1024.0))
    }

    /**
     * listOfNotNull drops externalCacheDir when it is null.
     */
    private fun cacheDirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)
}
