/*
 * Supplies one fragment per emotion tab to a ViewPager2, and the list is used only for its size.
 */
package com.telrovex.karats.ui.square

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.base.arouter.ArouterStart
import com.base.bean.emotion.EmotionTypeResBean
import com.base.enumRes.EmotionTypeEnum

class EmotionTabAdapter(
    private val data: List<EmotionTypeResBean>,
    manager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(manager, lifecycle) {
    override fun getItemCount() = data.size

    override fun createFragment(position: Int): Fragment {
        // Tab positions map to type codes offset by one, so position 2 looks up "3".
        val type = EmotionTypeEnum.getType((position + 1).toString())
        // Position 0 always gets the local emoji page and ignores the looked-up type, and every
        // other position gets an emotion list for its type.
        return if (position == 0) ArouterStart.getLocalEmojiFrag() else ArouterStart.getEmotionListFrag(
            type
        )
    }
}
