/*
 * Draws a short label as an inline pill inside a TextView. The drawable is sized to the label's
 * width plus padding and to the view's line height, then painted at the span's position. The label
 * is drawn over it, centered, in white 12sp text. getSize reports the same width the constructor
 * set, so layout and drawing agree.
 */
package com.base.view

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import android.util.TypedValue
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.base.R

class TextBgSpan(
    private val drawable: Drawable,
    private val content: String,
    private val textView: TextView
): ImageSpan(drawable) {
    private val textPaint: Paint = Paint().also {
        it.isAntiAlias = true
        it.color = Color.WHITE
        it.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, Resources.getSystem().displayMetrics)
    }
    /**
     * Label width at 12sp plus 15dp of padding, truncated to Int; for example, a 40.6px label with
     * 15dp at 45px gives 85.
     */
    private var drawableWidth = (textPaint.measureText(content, 0, content.length) + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics)).toInt()

    init {
        drawable.setBounds(0, 0, drawableWidth, textView.lineHeight)
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        return drawable.bounds.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        canvas.save()
        val metrics = textView.paint.fontMetricsInt
        canvas.save() //保持当前画布样式
        canvas.translate(x, top.toFloat()) //向右边移动x个单位
        drawable.draw(canvas) //画
        canvas.restore() //到原来的画布样式
        textPaint.typeface = ResourcesCompat.getFont(textView.context, R.font.dingtalk_jinbuti_regular)
        // Integer division finds the glyph center relative to the baseline, then half the
        // background height is subtracted; ascent is negative, so y=40, ascent=-30 and descent=8
        // give 29 before that subtraction.
        val transY: Float = (y + y + metrics.descent + metrics.ascent) / 2 - drawable.bounds.bottom / 2.0f
        // Centers the label horizontally; with the 15dp padding this offset comes to about 7.5dp.
        val xOffset = drawableWidth / 2f - textPaint.measureText(content, 0, content.length) / 2
        canvas.drawText(content, x + xOffset, y + transY - top - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.2f, Resources.getSystem().displayMetrics), textPaint)
    }
}
