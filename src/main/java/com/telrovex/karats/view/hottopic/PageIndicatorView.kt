/*
 * Sizes itself from the page count and draws a centred row of dots, choosing each dot's alpha from
 * the selected index. The pager calls initIndicator when the pages change and setSelectedPage on
 * each page switch.
 */
package com.telrovex.karats.view.hottopic

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Page dots under a PageRecyclerView (PageRecyclerView.setIndicator): one dot per page, the
 * current page's dot opaque, the others faded.
 */
class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private var count = 0
    private var selected = 0

    private val dotSize = 6 * resources.displayMetrics.density
    private val dotGap = 6 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    fun initIndicator(count: Int) {
        this.count = count
        // A new count starts at the first page. requestLayout is needed because the measured width
        // depends on count.
        selected = 0
        requestLayout()
        invalidate()
    }

    fun setSelectedPage(page: Int) {
        selected = page
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example at density 3 with five pages: 5 × 18 + 4 × 18 = 162 px plus padding, which
        // resolveSize then fits to the spec.
        val w = paddingLeft + paddingRight + (if (count > 0) count * dotSize + (count - 1) * dotGap else 0f)
        val h = paddingTop + paddingBottom + dotSize
        setMeasuredDimension(resolveSize(w.toInt(), widthMeasureSpec), resolveSize(h.toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (count <= 0) return
        val total = count * dotSize + (count - 1) * dotGap
        // Centres the row in the measured width; cx starts at the centre of the first dot.
        var cx = (width - total) / 2 + dotSize / 2
        val cy = height / 2f
        for (i in 0 until count) {
            // A selected index outside 0 until count leaves every dot faded.
            paint.alpha = if (i == selected) 255 else 90
            canvas.drawCircle(cx, cy, dotSize / 2, paint)
            cx += dotSize + dotGap
        }
    }
}
