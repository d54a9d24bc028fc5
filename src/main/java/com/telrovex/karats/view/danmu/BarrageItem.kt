/*
 * A scrolling message with its width, on-screen box, lane and lane-released flag.
 */
package com.telrovex.karats.view.danmu

import android.graphics.RectF

data class BarrageItem(
    val message: String, var rectF: RectF, var textWidth: Float,
    var channel: Int, var isFinish: Boolean
) {
    constructor(message:String,textWidth:Float) : this(message,RectF(0f,0f,0f,0f),textWidth,0,false)
}
