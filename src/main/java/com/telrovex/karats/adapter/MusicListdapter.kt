/*
 * Supplies rows for MusicItemBean items by inflating item_music_layout into a data-binding holder.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.ViewGroup
import com.base.bean.club.MusicItemBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemMusicLayoutBinding

class MusicListdapter : BaseQuickAdapter<MusicItemBean, DataBindingHolder<ItemMusicLayoutBinding>>() {

    override fun onBindViewHolder(holder: DataBindingHolder<ItemMusicLayoutBinding>, position: Int, item: MusicItemBean?) {
        val mBinding = holder.binding

    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemMusicLayoutBinding> {
        return DataBindingHolder(R.layout.item_music_layout, parent)
    }
}
