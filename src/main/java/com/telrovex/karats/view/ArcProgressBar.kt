/*
 * Draws two stroked arcs in the largest square that fits inside the padding, centred: first the
 * full track, then the share progress/progressMax over it. Setting either property redraws the
 * view.
 */
package com.telrovex.karats.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Experience arc of the identity-level page (IdentityLevelDetailFrag): an open 270° track with the
 * part progress/progressMax drawn over it, starting at the lower left and running clockwise.
 */
class ArcProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    var progressMax = 100
        set(value) {
            field = value
            invalidate()
        }

    var progress = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The stroke width is 6 dp converted to pixels, so at density 2 it is 12 px.
     */
    private val strokeWidth = 6f * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = this@ArcProgressBar.strokeWidth
        color = Color.parseColor("#33FFFFFF")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = this@ArcProgressBar.strokeWidth
        color = Color.parseColor("#FFFFD46B")
    }
    private val oval = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The oval is inset by half a stroke so the round-capped stroke stays inside the square.
        val half = strokeWidth / 2
        // For example, a 200×300 view without padding gives size 200, left 0 and top 50, so at
        // density 2 the oval runs from (6, 56) to (194, 244).
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2
        oval.set(left + half, top + half, left + size - half, top + size - half)
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, trackPaint)
        // Values past the ends are shown as an empty or a full arc.
        val ratio = if (progressMax > 0) progress.coerceIn(0, progressMax).toFloat() / progressMax else 0f
        // For example, progress 30 of 120 gives a ratio of 0.25 and a 67.5° sweep from 135°; zero
        // progress draws no progress arc.
        if (ratio > 0f) {
            canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE * ratio, false, progressPaint)
        }
    }

    private companion object {
        /**
         * Canvas angles grow clockwise from three o'clock, so 135° is lower left and the arc ends
         * at 45°, lower right, leaving a 90° gap at the bottom.
         */
        const val START_ANGLE = 135f
        const val SWEEP_ANGLE = 270f
    }
}
