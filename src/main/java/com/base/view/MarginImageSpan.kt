/*
 * Sizes the drawable once in the constructor, reports its width as the span's advance, and draws
 * it centred on the text.
 */
package com.base.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An image inside text, scaled to lineHeight (aspect ratio kept) and centred on the text line.
 */
class MarginImageSpan(drawable: Drawable, lineHeight: Int) : ImageSpan(drawable) {

    init {
        // A 48×24 drawable with lineHeight 36 becomes 72×36. A drawable without an intrinsic
        // height is drawn as a lineHeight square.
        val width = if (drawable.intrinsicHeight > 0) {
            drawable.intrinsicWidth * lineHeight / drawable.intrinsicHeight
        } else {
            lineHeight
        }
        drawable.setBounds(0, 0, width, lineHeight)
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // Leaves fm untouched, so the line's height comes from the text alone.
        return drawable.bounds.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val metrics = paint.fontMetricsInt
        // Centre of the text between ascent and descent, around the baseline y.
        val transY = (y + y + metrics.descent + metrics.ascent) / 2 - drawable.bounds.bottom / 2
        // With baseline 100, ascent -28, descent 8 and a 36px image, the offset is 90 - 18 = 72,
        // so the image spans 72 to 108 like the text. save and restore keep the translation off
        // later drawing.
        canvas.save()
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
