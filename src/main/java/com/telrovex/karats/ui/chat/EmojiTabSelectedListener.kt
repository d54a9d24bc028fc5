/*
 * Mirrors tab selection onto the selected state of the ivIcon image in each tab's custom view;
 * tabs lacking that view are skipped and reselection changes nothing.
 */
package com.telrovex.karats.ui.chat

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import com.telrovex.karats.R

class EmojiTabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        tab.customView?.findViewById<ShapeableImageView>(R.id.ivIcon)?.isSelected = true
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.customView?.findViewById<ShapeableImageView>(R.id.ivIcon)?.isSelected = false
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
