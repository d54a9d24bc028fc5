/*
 * Builds one ViewPager2 page per entry in types: local emojis first, emotion list fragments after.
 */
package com.telrovex.karats.ui.chat

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.base.arouter.ArouterStart
import com.base.bean.emotion.EmotionTypeResBean
import com.base.enumRes.EmotionTypeEnum

class EmojiPagerAdapter(
    private val types: List<EmotionTypeResBean>,
    manager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(manager, lifecycle) {
    override fun getItemCount(): Int {
        return types.size
    }

    override fun createFragment(position: Int): Fragment {
        // The lookup key is position plus one, so position 1 requests type "2"; the entries of
        // types themselves are only counted.
        val type = EmotionTypeEnum.getType((position + 1).toString())
        if (position == 0) return ArouterStart.getLocalEmojiFrag()
        return ArouterStart.getEmotionListFrag(type)
    }
}
