/*
 * Logs main-thread messages that take 1000 ms or longer, together with the main thread's stack.
 * The main Looper's printer is called before and after each message, and printerStart alternates
 * between those two calls. The start call schedules runnable on DelayThread for 800 ms later, to
 * copy the main stack into stringBuilder. The end call cancels runnable, measures the time and
 * clears the buffer. init creates delayHandler before it installs the printer, which reads it.
 */
package com.base.base

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Log

object SpendTimeDetect {
    private val stringBuilder = StringBuilder()
    private val minTime: Long = 1000
    private var printerStartTime: Long = 0
    private var printerStart = true
    private lateinit var delayHandler: Handler
    fun init(){
        initDelayHandler()
        initPrinter()
    }

    private val runnable = Runnable {
        val stacks = Looper.getMainLooper().thread.stackTrace
        // The lock is needed because this runs on DelayThread while the printer reads and clears
        // the buffer on the main thread.
        synchronized(stringBuilder) {
            for (stackTraceElement in stacks) {
                stringBuilder.append(stackTraceElement.toString()).append("\n")
            }
        }
    }

    private fun initDelayHandler() {
        val handlerThread = HandlerThread("DelayThread")
        handlerThread.start()
        delayHandler = Handler(handlerThread.looper)
    }

    private fun initPrinter() {
        Looper.getMainLooper().setMessageLogging { log ->
            if (printerStart) {
                printerStart = false
                printerStartTime = System.currentTimeMillis()
                delayHandler.removeCallbacks(runnable)
                delayHandler.postDelayed(runnable, 800) // 每次接收消息都会重置回调的任务计时
            } else {
                printerStart = true
                delayHandler.removeCallbacks(runnable)
                val totalTime = System.currentTimeMillis() - printerStartTime
                val stackText = synchronized(stringBuilder) {
                    val text = stringBuilder.toString()
                    stringBuilder.setLength(0)
                    text
                }
                // For example, a 1200 ms message has its stack captured at 800 ms and is logged. A
                // 900 ms message is captured but dropped. A 500 ms message cancels the capture,
                // which leaves the text empty.
                if (totalTime >= minTime) {
                    Log.i("SpendTimeDetect", "方法运行的总时长：$totalTime")
                    Log.i("SpendTimeDetect",stackText)
                }
            }
        }
    }
}
