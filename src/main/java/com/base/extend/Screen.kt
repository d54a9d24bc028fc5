/*
 * Full screen height in pixels, including the system bars.
 */
package com.base.extend

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager

/**
 * 屏幕的实际高度（含状态栏和导航栏），像素
 */
fun Context.getRealHeight(): Int {
    val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    // From Android 11 (R), the current window bounds are used; older versions read the display's
    // real metrics instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        return wm.currentWindowMetrics.bounds.height()
    }
    val dm = DisplayMetrics()
    @Suppress("DEPRECATION")
    wm.defaultDisplay.getRealMetrics(dm)
    return dm.heightPixels
}
