/*
 * Shows the emotion grid, where an entry with an empty imgUrl is the add tile and other entries
 * load a remote image, using light or dark drawables chosen by isDark. Gif entries also get a tag
 * overlay.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.base.R
import com.base.bean.emotion.EmotionListResBean
import com.base.loadImg
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.databinding.ItemEmotionListBinding

class EmotionListAdapter : BaseQuickAdapter<EmotionListResBean, DataBindingHolder<ItemEmotionListBinding>>() {
    /**
     * Read only at bind time, so a change affects only rows bound afterwards; nothing here
     * refreshes the list when it is set.
     */
    var isDark = false
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemEmotionListBinding>,
        position: Int,
        item: EmotionListResBean?
    ) {
        val bind = holder.binding
        item?.apply {
            // The selected state mirrors isDark so the view's state drawables can switch theme
            // along with the images loaded below.
            bind.ivIcon.isSelected = isDark
            if (imgUrl.isEmpty()) {
                if (isDark) {
                    bind.ivIcon.loadImg(R.drawable.ic_emotion_add_drak)
                } else {
                    bind.ivIcon.loadImg(R.drawable.ic_emotion_add)
                }
            } else {
                if (isDark) {
                    bind.ivIcon.loadImg(realImgUrl(imgUrl),R.drawable.shape_emtion_bg_dark)
                } else {
                    bind.ivIcon.loadImg(realImgUrl(imgUrl),R.drawable.shape_emtion_bg)
                }
                // Set only in the image branch; the tag shows when the raw imgUrl ends with
                // ".gif", e.g. "a/b.gif" shows it and "a/b.png" hides it.
                bind.ivGifTag.isVisible = imgUrl.endsWith(".gif")
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        DataBindingHolder<ItemEmotionListBinding>(com.telrovex.karats.R.layout.item_emotion_list, parent)
}
