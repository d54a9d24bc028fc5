/*
 * Picks the fragment for one category code: EmotionTypeEnum.getType resolves the code, the EMOJI
 * category gets the local emoji keyboard, and any other category gets the sticker list for that
 * category.
 */
package com.telrovex.karats.ui.square

import androidx.fragment.app.Fragment
import com.base.arouter.ArouterStart
import com.base.enumRes.EmotionTypeEnum

/**
 * Pages of the story comment's emoji panel, by category code: "1" (EMOJI) is the built-in emoji
 * keyboard, every other category its sticker list.
 */
object EmotionFragment {
    fun newInstance(type: String): Fragment {
        val emotionType = EmotionTypeEnum.getType(type)
        return if (emotionType == EmotionTypeEnum.EMOJI) ArouterStart.getLocalEmojiFrag() else ArouterStart.getEmotionListFrag(emotionType)
    }
}
