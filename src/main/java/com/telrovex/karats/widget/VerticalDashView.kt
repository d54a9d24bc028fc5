/*
 * Custom view that draws one grey dashed vertical line down its horizontal centre, top to bottom.
 * The paint and path are built once and reused on every draw. Each colour setter changes the paint
 * and invalidates the view, so the next onDraw uses the new colour.
 */
package com.telrovex.karats.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class VerticalDashView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        pathEffect = DashPathEffect(floatArrayOf(12f, 12f), 0f) // 虚线间隔
        color = Color.parseColor("#CCCCCC")
    }

    private val path = Path()

    /** 外部可调用设置虚线颜色 */
    fun setDashColor(color: Int) {
        paint.color = color
        invalidate()
    }

    /** 外部可传字符串颜色 */
    fun setDashColor(colorString: String) {
        // Color.parseColor throws IllegalArgumentException on an unrecognised string, and then the
        // colour stays as it was.
        paint.color = Color.parseColor(colorString)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Switches to software rendering on the first draw; later draws skip this because the
        // layer type already matches.
        if (layerType != LAYER_TYPE_SOFTWARE) {
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }

        path.reset()

        //垂直虚线
        path.moveTo(width / 2f, 0f)
        path.lineTo(width / 2f, height.toFloat())

        canvas.drawPath(path, paint)
    }
}
