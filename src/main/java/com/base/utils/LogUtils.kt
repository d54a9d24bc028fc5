/*
 * Writes debug messages under the single tag LogUtils, gated by one process-wide flag; a null
 * message is written as the text null.
 */
package com.base.utils

import android.util.Log

/**
 * 日志开关：init(true) 之后才输出，默认关闭（Init 按存储的 CONSTANTS_MY_ISDEBUG 设置）。
 */
object LogUtils {
    private const val TAG = "LogUtils"

    private var isDebug = false

    fun init(debug: Boolean) {
        isDebug = debug
    }

    fun v(msg: String?) {
        if (isDebug) Log.v(TAG, msg.toString())
    }

    fun d(msg: String?) {
        if (isDebug) Log.d(TAG, msg.toString())
    }

    fun e(msg: String?) {
        if (isDebug) Log.e(TAG, msg.toString())
    }
}
