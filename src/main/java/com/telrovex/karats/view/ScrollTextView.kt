/*
 * Single-line text view that scrolls its text leftward on demand and tells a listener when a pass
 * ends. Widths are captured on the first draw, and the text width is refreshed after each text
 * change. startScroll posts run(), which reposts itself every 30 ms while the text is wider than
 * the view, then resets and calls finishListener. Each text change also plays an alpha fade-out
 * and fade-in. stopScroll removes only pending run() posts, not the delayed reset callbacks.
 */
package com.telrovex.karats.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView

@SuppressLint("AppCompatCustomView")
class ScrollTextView : AppCompatTextView, Runnable {
    /**
     * Horizontal scroll offset in pixels, advanced by run() and set back to 0 when a pass ends.
     */
    private var currentScrollX = 0 // 当前滚动的位置
    /**
     * Guards the one-time width capture in onDraw; nothing resets it, so viewWidth keeps its
     * first-draw value.
     */
    private var isMeasure = false // 是否是第一次次测量
    private var textWidth = 0 // 文本的长度
    private var viewWidth = 0 // 控件的宽度
    private var  isRoll = false

    constructor(context: Context?) : super(context!!) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init()
    }

    constructor(
        context: Context?, attrs: AttributeSet?,
        defStyle: Int
    ) : super(context!!, attrs, defStyle) {
        init()
    }

    /**
     * 设置默认属性
     */
    fun init() {
        gravity = Gravity.CENTER_VERTICAL
        setSingleLine() // 设置只显示一行
        ellipsize = TextUtils.TruncateAt.MARQUEE
        addTextChangedListener(textWatcher)

        // Both animators target the view's alpha; their timing is set each time the text is about
        // to change.
        animator1 = ObjectAnimator.ofFloat(this, "alpha", 0f)
        animator2 = ObjectAnimator.ofFloat(this, "alpha", 1f)
    }
    var animator1 : ObjectAnimator? = null
    var animator2 : ObjectAnimator? = null

    var textWatcher: TextWatcher
            = object : TextWatcher{
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            // Zero duration hides the text at once; the second animator then waits 500 ms and
            // fades back in over 500 ms.
            animator1!!.duration = 0
            animator2!!.startDelay = 500
            animator2!!.duration = 500
            animator2!!.interpolator = LinearInterpolator()

            val animatorSet = AnimatorSet()
            animatorSet.playSequentially(animator1, animator2)
            animatorSet.start()

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
                    // Keeps textWidth current so run() compares against the new text.
                    textWidth = getTextWidth()
        }

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isMeasure) {
            // 文本长度
            viewWidth = getMeasuredWidth()
            textWidth = getTextWidth()
            isMeasure = true // 只需要第一次，在这里可以初始化一些属性
        }
    }

    override fun run() {
        // Example: viewWidth 300, textWidth 600: scrollX grows 3 px per 30 ms tick until it
        // reaches 303, when 303 + 300 > 600, about 101 ticks or roughly 3 s.
        if (textWidth > viewWidth) {
            currentScrollX += 3 //滚动可以通过调整这个值来得到最适合自己的速度&#x1F918;
            scrollTo(currentScrollX, 0)
            if (getScrollX() + viewWidth > textWidth) {
                // Ends the pass: after 1 s it returns to the start and notifies; run() is not
                // reposted, so another pass needs startScroll again.
                postDelayed({
                    currentScrollX = 0
                    scrollTo(0, 0)
                    //通知滚动结束
                    if(finishListener!=null){
                        finishListener!!.onFinish()
                    }
                }, 1000)
            } else {
                postDelayed(this, 30)
            }
        } else {
            // The text fits, so nothing moves, but the listener is still notified after 2 s.
            scrollTo(0, 0)
            postDelayed({
                //通知滚动结束
                if(finishListener!=null){
                    finishListener!!.onFinish()
                }
            },2000)
        }

    }

    fun startScroll() {
        post(this)
    }

    fun stopScroll() {
        removeCallbacks(this)
    }

    /**
     * 测量字体长度
     *
     * @return
     */
    fun getTextWidth(): Int {
        // Uses the view's own paint, so the width follows its current text size and typeface.
        val paint: Paint = getPaint()
        val str = getText().toString()
        return paint.measureText(str).toInt()
    }

    var finishListener:FinishListener?=null
    interface FinishListener{
        fun onFinish()

    }
}
