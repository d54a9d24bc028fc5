/*
 * Draws one stroked arc whose sweep shrinks as progress grows. Setting progress invalidates the
 * view, so the next draw uses the new value.
 */
package com.telrovex.karats.view.fivecheese

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Turn timer ring over a player's avatar on the gomoku screen. FiveCheeseActivity sets progress
 * once a second from 1 to 30; the ring shows the seconds left of the 30 as that part of a circle,
 * drawn from the top.
 */
class CountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /** Seconds used of the turn. */
    var progress = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The ring is three dp wide. The oval is inset by half of it so the stroke stays inside the
     * view.
     */
    private val ringWidth = 3f * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        color = Color.parseColor("#FFFFD46B")
    }
    private val oval = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = ringWidth / 2
        // The ring fits the largest square centred in the view.
        val size = minOf(width, height).toFloat()
        oval.set((width - size) / 2 + half, (height - size) / 2 + half, (width + size) / 2 - half, (height + size) / 2 - half)
        // Example: progress 10 leaves 20 of 30 seconds, a sweep of -240 degrees counter-clockwise
        // from the top. Values outside 0..30 are clamped.
        val left = (TURN_SECONDS - progress.coerceIn(0, TURN_SECONDS)).toFloat() / TURN_SECONDS
        canvas.drawArc(oval, -90f, -360f * left, false, paint)
    }

    private companion object {
        const val TURN_SECONDS = 30
    }
}
