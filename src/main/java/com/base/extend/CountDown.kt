/*
 * Coroutine countdown on a TextView, tied to a lifecycle, that keeps the view disabled while it
 * runs.
 */
package com.base.extend

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 倒计时：从 secondInFuture 秒起每秒调用一次 onTick（剩余秒数），结束时调用 onFinish。
 * 计时期间控件不可点击；lifecycleOwner 销毁时计时随之取消。
 */
fun TextView.startCountDown(
    lifecycleOwner: LifecycleOwner,
    secondInFuture: Int,
    onTick: TextView.(Int) -> Unit,
    onFinish: TextView.() -> Unit,
) {
    isEnabled = false
    lifecycleOwner.lifecycleScope.launch {
        // With secondInFuture 3, onTick gets 3, 2 and 1 one second apart, then onFinish runs; 0 or
        // less goes straight to onFinish.
        for (second in secondInFuture downTo 1) {
            onTick(second)
            delay(1000)
        }
        isEnabled = true
        onFinish()
    }
}
