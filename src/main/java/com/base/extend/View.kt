/*
 * Click debouncing for views, timed per view or shared across views.
 */
package com.base.extend

import android.os.SystemClock
import android.view.View

/**
 * Shared by every view set up with isSharingIntervals true, so a click on one of them blocks
 * clicks on the others for the interval.
 */
private var lastSharedClickTime = 0L

/**
 * 防重复点击：距上次点击不足 clickIntervals 毫秒的点击被忽略。
 * isSharingIntervals 为 true 时，所有这样设置的 View 共用同一个上次点击时间，否则各自计时。
 */
fun View.doOnClick(clickIntervals: Int, isSharingIntervals: Boolean, block: () -> Unit) {
    // Only this view's listener captures this; with an interval of 500, a click at 1000 ms after
    // one at 700 ms is dropped.
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        val last = if (isSharingIntervals) lastSharedClickTime else lastClickTime
        // 0 means never clicked, so the first click always goes through.
        if (last == 0L || now - last >= clickIntervals) {
            if (isSharingIntervals) lastSharedClickTime = now else lastClickTime = now
            block()
        }
    }
}
