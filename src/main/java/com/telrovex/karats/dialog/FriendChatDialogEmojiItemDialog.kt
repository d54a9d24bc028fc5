/*
 * Hosts one emotion category as a child fragment inside a bare container and picks the page from
 * the category's type.
 */
package com.telrovex.karats.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.base.arouter.ArouterStart
import com.base.bean.emotion.EmotionTypeResBean
import com.base.enumRes.EmotionTypeEnum

/**
 * One page of the in-room chat's emoji panel, in the room's dark style: category "1" (EMOJI) is
 * the built-in emoji keyboard, every other category its sticker list.
 */
class FriendChatDialogEmojiItemDialog(private val bean: EmotionTypeResBean) : Fragment() {

    /**
     * A generated id keeps each page's container distinct when several of these pages live under
     * the same parent.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext()).apply { id = View.generateViewId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager restores the earlier page into this
        // container, so a new page is added only when the container is empty.
        if (childFragmentManager.findFragmentById(view.id) == null) {
            val type = EmotionTypeEnum.getType(bean.type)
            val page = if (type == EmotionTypeEnum.EMOJI) ArouterStart.getLocalEmojiFrag(true) else ArouterStart.getEmotionListFrag(type, true)
            childFragmentManager.beginTransaction().replace(view.id, page).commit()
        }
    }
}
