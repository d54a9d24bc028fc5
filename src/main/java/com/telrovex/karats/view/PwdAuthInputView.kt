/*
 * Draws a four-digit PIN entry as four square rounded boxes across the view's width, filling a box
 * with a dot for each digit typed. Digits and delete arrive as key-up events through a plain
 * BaseInputConnection, and the typed value lives in inputText rather than in the widget's own
 * text. onKeyUp edits inputText and calls invalidate, which makes onDraw repaint the boxes and
 * dots; cleanText resets the value and textStr reads it.
 */
package com.telrovex.karats.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.appcompat.widget.AppCompatEditText

class PwdAuthInputView constructor(context: Context, attrs: AttributeSet) :
    AppCompatEditText(context, attrs) {

    private val boxPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#FFEEEDFE")
    }

    private val backPaint: Paint = Paint().apply {
        color = Color.WHITE
    }

    private val dotPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.BLACK
    }

    /**
     * The spacing math in onDraw divides by numberOfBoxes - 1, so this count must stay above 1.
     */
    private val numberOfBoxes = 4
    private var inputText = ""
    private var padding = 0

    init {
        isFocusable = true
        isFocusableInTouchMode = true
        inputType = InputType.TYPE_NUMBER_VARIATION_PASSWORD
        maxLines = 4
    }

    fun cleanText() {
        inputText = ""
        invalidate()
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        // With fullEditor false, the keyboard sends key events, which reach onKeyUp.
        return BaseInputConnection(this, false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val boxHeight = height
        // Each box is a square as tall as the view, and the leftover width is split into three
        // gaps. Width 500 and height 80 give padding (500 - 320) / 3 = 60, so boxes start at 0,
        // 140, 280 and 420, and the last ends at 500.
        padding = (width - boxHeight * numberOfBoxes) / (numberOfBoxes - 1)
        canvas.drawRect(0f, 0f, this.width.toFloat(), this.height.toFloat(), backPaint)
        for (i in 0 until numberOfBoxes) {
            val boxLeft = (i * (boxHeight + padding ))
            val boxRight = (boxLeft + boxHeight)
            canvas.drawRoundRect(
                boxLeft.toFloat(), 0f, boxRight.toFloat(), this.height.toFloat(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics),
                boxPaint
            )
            // A dot fills box i once i digits are typed; at height 80 its radius is 16.
            if (i < inputText.length) {
                val circleX = (boxLeft + (boxHeight / 2))
                val circleY = (this.height / 2)
                val radius = boxHeight * 0.2f
                canvas.drawCircle(circleX.toFloat(), circleY.toFloat(), radius, dotPaint)
            }
        }
    }


    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Key codes 0 to 9 are contiguous, so subtracting KEYCODE_0 yields the digit itself.
        if (keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9) {
            // Digits typed after four are full fall through to the superclass handler.
            if (inputText.length < numberOfBoxes) {
                inputText += (keyCode - KeyEvent.KEYCODE_0)
                invalidate()
                return true
            }
        } else if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (inputText.isNotEmpty()) {
                inputText = inputText.substring(0, inputText.length - 1)
                invalidate()
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * 获取输入框内容的字符串
     */
    val textStr: String
        get() = inputText

    /**
     * Reports the view as a text editor so that a soft keyboard can be shown for it.
     */
    override fun onCheckIsTextEditor(): Boolean {
        return true
    }
}
