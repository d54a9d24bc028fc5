/*
 * Binds music entries into list rows that show the cover image, song name and artist, and switches
 * each row between a local mode and a remote mode fixed when the adapter is built. In local mode
 * the action icon is an add icon and the status badge is hidden. Otherwise the action icon is a
 * more icon and the badge reflects the item's audit and share flags.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.base.bean.club.MusicItemBean
import com.base.loadImg
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemMusicManagerBinding

/**
 * isLocal is fixed for each adapter instance, so one list cannot mix local and remote rows.
 */
class MusicManagerListdapter(private val isLocal: Boolean) : BaseQuickAdapter<MusicItemBean, DataBindingHolder<ItemMusicManagerBinding>>() {

    override fun onBindViewHolder(holder: DataBindingHolder<ItemMusicManagerBinding>, position: Int, item: MusicItemBean?) {
        holder.binding.run {
            item?.let {
                ivIcon.loadImg(it.thumbnailUrl.realImgUrl(), R.mipmap.icon_music_default)
                tvName.text = it.songName
                tvHint.text = it.artist
                ivStatus.visibility = if (!isLocal) View.VISIBLE else View.GONE

                if (isLocal) {
                    ivAdd.setImageResource(R.drawable.icon_music_item_add)
                } else {
                    ivAdd.setImageResource(R.drawable.icon_more_v)
                    // Audit 0 wins: such an item shows the audit badge even when share is 1, and
                    // only audited items with share 1 show the share badge.
                    if (it.audit == 0) {
                        ivStatus.visibility = View.VISIBLE
                        ivStatus.setImageResource(R.drawable.btn_music_status_audit)
                    } else {
                        if (it.share == 1) {
                            ivStatus.visibility = View.VISIBLE
                            ivStatus.setImageResource(R.drawable.btn_music_status_share)
                        } else {
                            ivStatus.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int)
            = DataBindingHolder<ItemMusicManagerBinding>(R.layout.item_music_manager, parent)

}
