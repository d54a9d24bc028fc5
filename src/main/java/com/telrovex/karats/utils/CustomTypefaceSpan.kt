/*
 * Applies a given typeface to a text span for both drawing and measuring, so measured widths match
 * the drawn glyphs.
 */
package com.telrovex.karats.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(tp: TextPaint?) {
        // Draw state may arrive null; nothing changes then.
        tp?.let { applyCustomTypeface(it, typeface) }
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        applyCustomTypeface(textPaint, typeface)
    }

    private fun applyCustomTypeface(paint: Paint, typeface: Typeface) {
        paint.typeface = typeface
    }
}
