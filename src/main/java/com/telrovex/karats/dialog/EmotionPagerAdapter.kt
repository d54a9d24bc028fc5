/*
 * Supplies ViewPager2 pages for the emotion picker, with one page per entry in the type list. Page
 * 0 is always the local emoji fragment, and every later page gets an emotion list fragment keyed
 * by a type that is looked up from its position.
 */
package com.telrovex.karats.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.base.arouter.ArouterStart
import com.base.bean.emotion.EmotionTypeResBean
import com.base.enumRes.EmotionTypeEnum

class EmotionPagerAdapter(
    private val data: List<EmotionTypeResBean>,
    manager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(manager, lifecycle) {
    override fun getItemCount(): Int {
        return data.size
    }

    override fun createFragment(position: Int): Fragment {
        // Types are looked up one-based from the position's string form, so position 2 asks for
        // type "3".
        val type = EmotionTypeEnum.getType((position + 1).toString())
        return if (position == 0) {
            ArouterStart.getLocalEmojiFrag()
        } else {
            ArouterStart.getEmotionListFrag(type)
        }

    }

}
