/*
 * Shows a seconds countdown from 59 on the main thread and keeps the view unclickable while it
 * runs. start restarts the countdown, and stop cancels it and restores the clickable resend label.
 */
package com.telrovex.karats.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CountdownTextView : AppCompatTextView {

    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    var count = 59
    private var countdownJob: Job? = null

    constructor(mContext: Context, mAttributes: AttributeSet? = null, mDefStyleAttr: Int)
            : super(mContext, mAttributes, mDefStyleAttr)

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)
    constructor(context: Context) : super(context)


    fun start() {
        isClickable = false
        // Cancels any running countdown so a second start does not leave two loops writing the
        // text.
        countdownJob?.cancel()
        count = 59
        countdownJob = coroutineScope.launch {
            var remaining = count
            // Starting at 59 the text goes 59s, 58s ... 1s, one step per second, so the label
            // returns about 59 seconds after start.
            while (remaining > 0) {
                if (!isActive) return@launch
                text = "${remaining}s"
                delay(1000L)
                remaining--
            }
            isClickable = true
            text = "重新获取"
        }
    }

    fun stop(){
        countdownJob?.cancel()
        text = "重新获取"
        isClickable = true
    }
}
