/*
 * Restyles the black toast: centered on screen, white text, on a partly transparent black
 * background with rounded corners.
 */
package com.base.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity

import com.hjq.toast.style.BlackToastStyle

class DaxiaToastStyle : BlackToastStyle() {
    override fun getBackgroundDrawable(context: Context): Drawable {
        val drawable = GradientDrawable()
        drawable.setColor(Color.parseColor("#70000000"))
        // Converts 10dp to pixels with this context's display metrics, so the corner size follows
        // screen density.
        drawable.cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, context.resources.displayMetrics)
        return drawable
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getTextColor(context: Context): Int {
        return Color.WHITE
    }

}
