package com.telrovex.karats.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.base.arouter.ArouterStart
import com.base.bean.emotion.EmotionTypeResBean
import com.base.enumRes.EmotionTypeEnum
import com.telrovex.karats.R

/**
 * One page of the in-room chat's emoji panel, in the room's dark style: category "1" (EMOJI) is
 * the built-in emoji keyboard, every other category its sticker list.
 */
class FriendChatDialogEmojiItemDialog() : Fragment() {

    /** The category goes in the arguments, so the page can be made again when it is restored. */
    constructor(bean: EmotionTypeResBean) : this() {
        arguments = bundleOf("type" to bean.type)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext()).apply { id = R.id.flEmojiPage }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.findFragmentById(view.id) == null) {
            val type = EmotionTypeEnum.getType(requireArguments().getString("type").orEmpty())
            val page = if (type == EmotionTypeEnum.EMOJI) ArouterStart.getLocalEmojiFrag(true) else ArouterStart.getEmotionListFrag(type, true)
            childFragmentManager.beginTransaction().replace(view.id, page).commit()
        }
    }
}
