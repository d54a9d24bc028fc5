/*
 * Shows a list of image paths, one picture per row, by resolving each string through realImgUrl
 * and loading the result into ivPic.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.ViewGroup
import com.base.loadImg
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemPreviewPicBinding

class PreviewAdapter : BaseQuickAdapter<String, DataBindingHolder<ItemPreviewPicBinding>>() {

    override fun onBindViewHolder(holder: DataBindingHolder<ItemPreviewPicBinding>, position: Int, item: String?) {
        holder.binding.run {
            // A null entry still calls loadImg, now with null, rather than skipping the bind;
            // loadImg decides what to show for null.
            ivPic.loadImg(item?.realImgUrl())
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int)
            = DataBindingHolder<ItemPreviewPicBinding>(R.layout.item_preview_pic, parent)

}
