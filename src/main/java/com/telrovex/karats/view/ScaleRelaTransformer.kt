/*
 * Animates ViewPager2 pages so that the centered page is full size and pages shrink linearly
 * toward a scale of 0.6 as they move one page away. A page at -0.5 or 0.5 scales to 0.6 + 0.5 *
 * 0.4 = 0.8. The vertical pivot moves with position, to 0.75 of the height at -0.5 and 0.25 at
 * 0.5. The tvName label shows only on the page at exactly position 0.
 */
package com.telrovex.karats.view

import android.view.View
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.telrovex.karats.R

class ScaleRelaTransformer : ViewPager2.PageTransformer {
    /**
     * Relative vertical pivot (fraction of the page height) for the centered page.
     */
    private val DEFAULT_CENTER = 0.5f

    override fun transformPage(page: View, position: Float) {
        val w: Int = page.width
        val h: Int = page.height
        page.pivotY = (h shr 1).toFloat()
        page.pivotX = (w shr 1).toFloat()

        val tv = page.findViewById<TextView>(R.id.tvName)
        tv.visibility = View.VISIBLE

        // Pages more than one page to the left keep the minimum scale, with a pivot that moves
        // farther down the further out they are.
        if (position < -1) // [-Infinity,-1)
        {
            tv.visibility = View.GONE
            page.scaleX = mMinScale
            page.scaleY = mMinScale
            page.pivotY = h * (DEFAULT_CENTER * (1 - position))
        } else if (position <= 1) // [-1,1]
        {
            tv.visibility = if (position == 0f) View.VISIBLE else View.GONE
            if (position < 0) // [-1,0)
            {
                val scaleFactor: Float = (mMinScale + (1 + position) * (1 - mMinScale))
                page.scaleX = scaleFactor
                page.scaleY = scaleFactor
                page.pivotY = h * (DEFAULT_CENTER + DEFAULT_CENTER * (-position))
            } else { // [0,1]
                val scaleFactor: Float = (mMinScale + (1 - position) * (1 - mMinScale))
                page.scaleX = scaleFactor
                page.scaleY = scaleFactor
                page.pivotY = h * (DEFAULT_CENTER * (1 - position))
            }
        } else // (1,+Infinity)
        {
            // Pages more than one page to the right shrink about their top edge.
            page.pivotY = 0f
            page.scaleX = mMinScale
            page.scaleY = mMinScale
            tv.visibility = View.GONE
        }
    }

    private val mMinScale = 0.6f
}
