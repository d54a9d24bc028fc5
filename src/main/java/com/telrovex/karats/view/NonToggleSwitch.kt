package com.telrovex.karats.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.Switch

class NonToggleSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Switch(context, attrs, defStyleAttr) {

    private var customClickListener: OnClickListener? = null

    /**
     * The stored listener runs from performClick. The empty listener passed to super keeps the
     * view clickable.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        this.customClickListener = l
        super.setOnClickListener { }
    }

    override fun performClick(): Boolean {
        val result = super.performClick()
        customClickListener?.onClick(this)
        // Reports the click as handled whenever a custom listener is set.
        return result || customClickListener != null
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
    }

    /** A click leaves the state alone; only setChecked changes it. */
    override fun toggle() {
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_UP -> {
                performClick()
                true
            }

            // The down event is taken, so the up event that ends the tap comes here too.
            MotionEvent.ACTION_DOWN -> true

            else -> false
        }
    }
}
