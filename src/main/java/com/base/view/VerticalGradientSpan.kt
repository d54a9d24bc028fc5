/*
 * Paints the text it covers with a vertical gradient from startColor to endColor.
 */
package com.base.view

import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle

class VerticalGradientSpan(private val startColor: Int = 0, private val endColor: Int = 0) : CharacterStyle() {
    override fun updateDrawState(tp: TextPaint) {
        // The gradient spans one text height (descent minus ascent), and CLAMP holds the end
        // colors beyond it; the default colors of 0 are fully transparent.
        val linearGradient = LinearGradient(
            0f,
            0f,
            0f,
            tp.descent() - tp.ascent(),
            startColor,
            endColor,
            Shader.TileMode.CLAMP
        )
        tp.style = Paint.Style.FILL
        tp.shader = linearGradient
    }
}
