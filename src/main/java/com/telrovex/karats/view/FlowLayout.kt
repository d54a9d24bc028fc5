/*
 * Arranges child views left to right in rows, wrapping a child to a new row when it would pass the
 * available width, and lets the user drag the content vertically when the rows are taller than the
 * view. onMeasure sums the row sizes and records the total content height and whether scrolling is
 * on; onLayout rebuilds the row lists and places each child from its margins and measured size.
 * onInterceptTouchEvent takes over a mostly vertical drag from the children, and onTouchEvent then
 * scrolls by the drag distance, keeping the committed offset between drags in scrolledHeight.
 */
package com.telrovex.karats.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup

class FlowLayout : ViewGroup {
    /**
     * Rows built by onLayout, top to bottom, each holding its children in order; entry i pairs
     * with mLineHeight[i], the tallest margin-inclusive child height in that row.
     */
    private val mAllChildViews: MutableList<List<View>> = ArrayList()
    private val mLineHeight: MutableList<Int> = ArrayList()

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val sizeWidth: Int = MeasureSpec.getSize(widthMeasureSpec)
        val modeWidth: Int = MeasureSpec.getMode(widthMeasureSpec)
        val sizeHeight: Int = MeasureSpec.getSize(heightMeasureSpec)
        val modeHeight: Int = MeasureSpec.getMode(heightMeasureSpec)
        var width: Int = 0
        var height: Int = 0
        var lineWidth: Int = 0
        var lineHeight: Int = 0
        val cCount: Int = this.childCount
        for (i in 0 until cCount) {
            val child: View = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // Sizes include margins only when the child's params are MarginLayoutParams; otherwise
            // the margin terms count as 0.
            val childWidth: Int = child.measuredWidth + ((child.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0) + ((child.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0)
            val childHeight: Int = child.measuredHeight + ((child.layoutParams as? MarginLayoutParams)?.topMargin ?: 0) + ((child.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0)
            // A child that would pass the spec width starts a new row. With width 300 and child
            // widths 120, 120, 100, the sums go 120, 240, then 340 > 300, so the third child opens
            // a second row.
            if (lineWidth + childWidth > sizeWidth) {
                width = kotlin.math.max(width, lineWidth)
                lineWidth = childWidth
                height += lineHeight
                lineHeight = childHeight
            } else {
                lineWidth += childWidth
                lineHeight = kotlin.math.max(lineHeight, childHeight)
            }
            // The last child's row is never closed by a wrap, so its width and height are folded
            // in here.
            if (i == cCount - 1) {
                width = kotlin.math.max(width, lineWidth)
                height += lineHeight
            }
        }
        // realHeight and scrollable are read by the touch handlers to decide whether to scroll and
        // where to clamp.
        realHeight = height
        scrollable = height > this.getMeasuredHeight()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // An EXACTLY spec keeps its given size; any other mode takes the measured content width
        // and summed row height.
        setMeasuredDimension(if (modeWidth == MeasureSpec.EXACTLY) sizeWidth else width,
            if (modeHeight == MeasureSpec.EXACTLY) sizeHeight else height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Both lists are rebuilt on every layout pass, so entries from an earlier pass must be
        // cleared first.
        mAllChildViews.clear()
        mLineHeight.clear()
        val width: Int = this.width
        var lineWidth: Int = 0
        var lineHeight: Int = 0
        var lineViews: MutableList<View> = ArrayList()
        val cCount: Int = this.childCount
        for (i in 0 until cCount) {
            val child: View = getChildAt(i)
            val cWidth: Int = child.measuredWidth
            val cHeight: Int = child.measuredHeight
            // If the first child alone is wider than the view, this stores an empty row of height
            // 0 before it.
            if (cWidth + lineWidth + ((child.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0) + ((child.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0) > width) {
                mLineHeight.add(lineHeight)
                mAllChildViews.add(lineViews)
                lineWidth = 0
                lineHeight = cHeight + ((child.layoutParams as? MarginLayoutParams)?.topMargin ?: 0) + ((child.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0)
                lineViews = ArrayList()
            }
            lineWidth += cWidth + ((child.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0) + ((child.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0)
            lineHeight = kotlin.math.max(lineHeight,
                cHeight + ((child.layoutParams as? MarginLayoutParams)?.topMargin ?: 0) + ((child.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0))
            lineViews.add(child)
        }
        // The open row is closed here; with no children, this adds one empty row of height 0.
        mLineHeight.add(lineHeight)
        mAllChildViews.add(lineViews)
        var left: Int = 0
        var top: Int = 0
        val lineCount: Int = mAllChildViews.size
        for (i in 0 until lineCount) {
            val views: List<View> = mAllChildViews.get(i)
            lineHeight = mLineHeight.get(i)
            val viewNum: Int = views.size
            for (j in 0 until viewNum) {
                val child: View = views.get(j)
                // GONE children still count in the row sizes worked out above; only their
                // placement is skipped.
                if (child.visibility == GONE) {
                    continue
                }
                // The child sits inside its margins, and left then advances by the full
                // margin-inclusive width.
                val lc: Int = left + ((child.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0)
                val tc: Int = top + ((child.layoutParams as? MarginLayoutParams)?.topMargin ?: 0)
                val rc: Int = lc + child.measuredWidth
                val bc: Int = tc + child.measuredHeight
                child.layout(lc, tc, rc, bc)
                left += child.measuredWidth + ((child.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0) + ((child.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0)
            }
            left = 0
            top += lineHeight
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        return MarginLayoutParams(this.context, attrs)
    }

    /**
     * Minimum finger travel before a drag counts as a vertical scroll in onInterceptTouchEvent.
     */
    private val mTouchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private var startY: Int = 0
    private var mDownX: Float = 0f
    private var mDownY: Float = 0f
    private var pointerDown: Boolean = false
    /**
     * Scroll offset committed at the end of each drag; offsetY holds the distance of the drag in
     * progress.
     */
    private var scrolledHeight: Int = 0
    private var offsetY: Int = 0
    private var scrollable: Boolean = false
    private var realHeight: Int = 0

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (scrollable) {
            val y: Float = event.y
            val offset: Int
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                }
                MotionEvent.ACTION_MOVE -> {
                    // The start point comes from the first move that reaches this method, since
                    // the down event may already have gone to a child before the drag was
                    // intercepted.
                    if (!pointerDown) {
                        startY = event.y.toInt()
                        offsetY = 0
                        pointerDown = true
                    } else {
                        offset = startY - event.y.toInt()
                        offsetY = offset
                        // Scrolling follows the finger with no clamp while dragging; limits apply
                        // only on release.
                        scrollTo(0, scrolledHeight + offset)
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // This commits the drag distance. It then pins the scroll to 0 or to
                    // realHeight - this.height when the committed value leaves that range.
                    scrolledHeight += offsetY
                    if (scrolledHeight < 0) {
                        scrollTo(0, 0)
                        scrolledHeight = 0
                    } else if (scrolledHeight > realHeight - this.height) {
                        scrollTo(0, realHeight - this.height)
                        scrolledHeight = realHeight - this.height
                    }
                    pointerDown = false
                }
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mDownX = ev.x
                mDownY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val moveY: Float = ev.y
                val moveX: Float = ev.x
                val differenceY: Float = Math.abs(moveY - mDownY)
                // Intercepts only when vertical travel passes the slop and beats horizontal
                // travel, so taps and sideways drags stay with the children.
                if (differenceY > mTouchSlop && differenceY > Math.abs(moveX - mDownX)) {
                    return true
                }
            }
            MotionEvent.ACTION_UP -> {
            }
        }
        return false
    }
}
