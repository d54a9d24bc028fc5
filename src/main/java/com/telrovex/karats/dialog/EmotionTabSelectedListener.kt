/*
 * Marks the ivIcon image inside each tab's custom view as selected or unselected as tabs change,
 * so the icon's selected state follows the current tab.
 */
package com.telrovex.karats.dialog

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import com.telrovex.karats.R

class EmotionTabSelectedListener(
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        // A tab without a custom view or without an ivIcon child yields null, and the update is
        // skipped.
        val view = tab.customView?.findViewById<ShapeableImageView>(R.id.ivIcon)
        view?.isSelected = true
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val view = tab.customView?.findViewById<ShapeableImageView>(R.id.ivIcon)
        view?.isSelected = false
    }

    /**
     * Reselecting a tab changes nothing because its icon is already marked selected.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {

    }


}
