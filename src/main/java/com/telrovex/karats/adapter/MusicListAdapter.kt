/*
 * Lists MusicItemBean songs in item_music_info rows and marks the row whose songMd5 equals playMd5
 * as current, animating its icon while status is PLAYING. The constructor flag isLocal switches
 * between a local list with move and remove handles and a list with an add button. As a
 * DragAndSwipeDataCallback, drag moves and swipe removals go to the adapter's own move and
 * removeAt.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.base.bean.club.MusicItemBean
import com.base.enumRes.MusicPlayStatusEnum
import com.base.loadImg
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.dragswipe.listener.DragAndSwipeDataCallback
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemMusicInfoBinding

class MusicListAdapter(val isLocal:Boolean) : BaseQuickAdapter<MusicItemBean, DataBindingHolder<ItemMusicInfoBinding>>(),
    DragAndSwipeDataCallback{

    /**
     * playMd5 and status are read only during binding; after changing them, the affected rows must
     * be rebound for the highlight and animation to update.
     */
    var playMd5 = ""
    var status = MusicPlayStatusEnum.STOP

    override fun dataMove(fromPosition: Int, toPosition: Int) {
        move(fromPosition,toPosition)
    }

    override fun dataRemoveAt(position: Int) {
        removeAt(position)
    }

    override fun onBindViewHolder(holder: DataBindingHolder<ItemMusicInfoBinding>, position: Int, item: MusicItemBean?) {
        val mBinding = holder.binding
        // A 1-based index, e.g. position 0 displays 1.
        mBinding.tvSort.text = (position+1).toString()
        mBinding.viewData = item
        mBinding.ivMusicThumb.loadImg(item?.thumbnailUrl.realImgUrl(),R.mipmap.icon_music_default)
        // The add button is hidden for local lists and for songs with myCollect equal to 1.
        mBinding.ivAdd.visibility = if (isLocal||item?.myCollect==1) View.GONE else View.VISIBLE
        mBinding.ivMove.visibility = if (isLocal) View.VISIBLE else View.GONE
        mBinding.ivRemove.visibility = if (isLocal) View.VISIBLE else View.GONE
        // A null item yields a null songMd5, which never equals the non-null playMd5, so it takes
        // the normal-row branch.
        if (item?.songMd5==playMd5){
            mBinding.tvSort.visibility = View.GONE
            mBinding.iconDecorate.visibility = View.VISIBLE
            if (status==MusicPlayStatusEnum.PLAYING){
                mBinding.iconDecorate.startAnimation()
            }else {
                mBinding.iconDecorate.stopAnimation()
            }
            mBinding.root.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#1d1e36"))
        }else{
            // Every view the current-track branch changes is reset here, including stopping the
            // animation, because a recycled holder may have been the current row.
            mBinding.tvSort.visibility = View.VISIBLE
            mBinding.iconDecorate.visibility = View.GONE
            mBinding.iconDecorate.stopAnimation()
            mBinding.root.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#161824"))
        }


    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemMusicInfoBinding> {
        return DataBindingHolder(R.layout.item_music_info, parent)
    }
}
