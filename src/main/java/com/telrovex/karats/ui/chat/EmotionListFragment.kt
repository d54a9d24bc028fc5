/*
 * Picks the fragment for one emoji-panel tab: EmotionTypeEnum.getType resolves the bean's type
 * code, the EMOJI category gets the local emoji fragment, and any other category gets the sticker
 * list for that category.
 */
package com.telrovex.karats.ui.chat

import androidx.fragment.app.Fragment
import com.base.arouter.ArouterStart
import com.base.bean.emotion.EmotionTypeResBean
import com.base.enumRes.EmotionTypeEnum

/**
 * Pages of the chat's emoji panel: category "1" (EMOJI) is the built-in emoji keyboard, every
 * other category its sticker list, as the comment panels map them.
 */
object EmotionListFragment {
    fun newInstance(bean: EmotionTypeResBean): Fragment {
        val type = EmotionTypeEnum.getType(bean.type)
        return if (type == EmotionTypeEnum.EMOJI) ArouterStart.getLocalEmojiFrag() else ArouterStart.getEmotionListFrag(type)
    }
}
