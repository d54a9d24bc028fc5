/*
 * Reads the fill and outline gradients from attributes once, builds LinearGradient shaders sized
 * to the text layout, and draws the text twice through TextView.onDraw: a stroke pass with the
 * outline shader, then a fill pass. The shaders are rebuilt only when the layout size or direction
 * changes.
 */
package com.telrovex.karats.view.textview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.telrovex.karats.R
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/**
 * TextView whose text is filled with a linear gradient and optionally outlined, from the
 * GradientTextView styleable:
 * - gradient_startColor / gradient_centerColor / gradient_endColor: fill gradient, used when the
 *   start and end colours are given (the centre colour is optional);
 * - gradient_angle (degrees, 0 = left to right, 90 = bottom to top), gradient_rtl_angle for
 *   right-to-left layouts (defaults to gradient_angle);
 * - gradient_stroke_strokeWidth: outline width, no outline when 0; gradient_stroke_join;
 * - gradient_stroke_startColor / _centerColor / _endColor, gradient_stroke_angle /
 *   gradient_stroke_rtl_angle: outline gradient, else the one colour gradient_stroke_textColor,
 *   else the text colour.
 * The outline is drawn first and the fill over it. Colours go through the paint's shader because
 * TextView.onDraw sets the paint colour to the text colour.
 */
class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Null means no fill gradient. The fill pass then draws with a null shader, in the plain text
     * colour.
     */
    private val fillColors: IntArray?
    private val fillAngle: Int
    private val fillRtlAngle: Int
    private val strokeColors: IntArray?
    private val strokeAngle: Int
    private val strokeRtlAngle: Int
    private val strokeWidth: Float
    private val strokeJoin: Paint.Join

    private var fillShader: Shader? = null
    private var strokeShader: Shader? = null
    /**
     * Width, height and RTL flag of the last build; a matching key skips the rebuild.
     */
    private var shaderKey: List<Int>? = null

    init {
        // Passing defStyleAttr lets a theme style supply these attributes too.
        val a = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView, defStyleAttr, 0)
        fillColors = a.colors(
            R.styleable.GradientTextView_gradient_startColor,
            R.styleable.GradientTextView_gradient_centerColor,
            R.styleable.GradientTextView_gradient_endColor
        )
        fillAngle = a.getInt(R.styleable.GradientTextView_gradient_angle, 0)
        fillRtlAngle = a.getInt(R.styleable.GradientTextView_gradient_rtl_angle, fillAngle)
        strokeColors = a.colors(
            R.styleable.GradientTextView_gradient_stroke_startColor,
            R.styleable.GradientTextView_gradient_stroke_centerColor,
            R.styleable.GradientTextView_gradient_stroke_endColor
        ) ?: if (a.hasValue(R.styleable.GradientTextView_gradient_stroke_textColor)) {
            // A single outline colour is stored twice, because LinearGradient needs at least two
            // colours.
            a.getColor(R.styleable.GradientTextView_gradient_stroke_textColor, 0).let { intArrayOf(it, it) }
        } else {
            null
        }
        strokeAngle = a.getInt(R.styleable.GradientTextView_gradient_stroke_angle, 0)
        strokeRtlAngle = a.getInt(R.styleable.GradientTextView_gradient_stroke_rtl_angle, strokeAngle)
        strokeWidth = a.getDimension(R.styleable.GradientTextView_gradient_stroke_strokeWidth, 0f)
        // Values 1 and 2 select round and bevel joins. Any other value, including an absent
        // attribute, gives a miter join.
        strokeJoin = when (a.getInt(R.styleable.GradientTextView_gradient_stroke_join, 0)) {
            1 -> Paint.Join.ROUND
            2 -> Paint.Join.BEVEL
            else -> Paint.Join.MITER
        }
        a.recycle()
    }

    /** start, [center,] end; null unless both start and end are given. */
    private fun TypedArray.colors(start: Int, center: Int, end: Int): IntArray? {
        // Without both end colours no gradient is made, even when a centre colour is set.
        if (!hasValue(start) || !hasValue(end)) return null
        return if (hasValue(center)) {
            intArrayOf(getColor(start, 0), getColor(center, 0), getColor(end, 0))
        } else {
            intArrayOf(getColor(start, 0), getColor(end, 0))
        }
    }

    override fun onDraw(canvas: Canvas) {
        val layout = layout
        // Before the first layout there is no Layout object, and the shaders keep their previous
        // value, which is null at first.
        if (layout != null) updateShaders(layout.width, layout.height)
        val paint = paint
        if (strokeWidth > 0f) {
            // The stroke pass changes the paint's style and width. Both are restored below so that
            // the fill pass draws solid glyphs.
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            paint.strokeJoin = strokeJoin
            paint.shader = strokeShader
            super.onDraw(canvas)
            paint.style = Paint.Style.FILL
            paint.strokeWidth = 0f
        }
        paint.shader = fillShader
        super.onDraw(canvas)
        // Cleared after drawing, so the paint holds no shader outside onDraw.
        paint.shader = null
    }

    /** The gradients span the text layout, in whose coordinates TextView draws the text. */
    private fun updateShaders(w: Int, h: Int) {
        val rtl = layoutDirection == LAYOUT_DIRECTION_RTL
        // Direction is part of the key because RTL selects the other angles.
        val key = listOf(w, h, if (rtl) 1 else 0)
        if (key == shaderKey) return
        shaderKey = key
        fillShader = fillColors?.let { gradient(it, if (rtl) fillRtlAngle else fillAngle, w, h) }
        strokeShader = strokeColors?.let { gradient(it, if (rtl) strokeRtlAngle else strokeAngle, w, h) }
    }

    private fun gradient(colors: IntArray, angle: Int, w: Int, h: Int): Shader {
        val rad = Math.toRadians(angle.toDouble())
        val dx = cos(rad).toFloat()
        // Negated because canvas y grows downward, so 90 degrees runs bottom to top.
        val dy = -sin(rad).toFloat()
        // Half the length of the box's projection on the gradient direction.
        val half = (abs(w * dx) + abs(h * dy)) / 2
        val cx = w / 2f
        val cy = h / 2f
        // The endpoints fall where the gradient line meets the perpendiculars through two opposite
        // corners. Example for 200 × 50 at 45 degrees: half ≈ 88, with ends at about (37.5, 87.5)
        // and (162.5, -37.5). The full colour range therefore spans the layout, and CLAMP beyond
        // the ends never shows inside it.
        return LinearGradient(cx - dx * half, cy - dy * half, cx + dx * half, cy + dy * half, colors, null, Shader.TileMode.CLAMP)
    }
}
