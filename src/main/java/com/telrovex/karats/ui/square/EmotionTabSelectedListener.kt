/*
 * Mirrors tab selection onto the ivIcon image inside each tab's custom view, so the icon's
 * selected state follows the tab.
 */
package com.telrovex.karats.ui.square

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import com.telrovex.karats.R

class EmotionTabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Tabs without a custom view or without an ivIcon are skipped.
        tab.customView?.findViewById<ShapeableImageView>(R.id.ivIcon)?.let {
            it.isSelected = true
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.customView?.findViewById<ShapeableImageView>(R.id.ivIcon)?.let {
            it.isSelected = false
        }
    }

    /**
     * Reselecting a tab leaves the icon as it is.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
    }

}
